/*
 * Prepares the payment library away from the caller's thread and reports the result to
 * BuyActivity's handler as message 0 on success or 1 otherwise.
 */
package com.dradero.gotcha.activities;

import com.paypal.android.MEP.c;

final class PayPalInitThread extends Thread {
  private BuyActivity activity;
  
  PayPalInitThread(BuyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.titleText.setText("Connecting...");
    activity.messageText.setText("This may take up to a minute depending on your internet connection.\n\nPlease be patient.");
    c payPal = c.b();
    // Setup runs only when c.b() returns null, so a later start reuses the existing instance and
    // only re-checks d().
    if (payPal == null) {
      payPal = c
          .a(activity, "YOUR_PAYPAL_APP_ID");
      payPal.r();
    }
    activity.handler.sendEmptyMessage(payPal.d() ? 0 : 1);
  }
}

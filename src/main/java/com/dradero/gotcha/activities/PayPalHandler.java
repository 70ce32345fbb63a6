/*
 * Applies the result of PayPalInitThread to BuyActivity's views on the handler's thread. Message 0
 * creates the payment button, makes the activity its click listener and inserts it at index 0,
 * above the title and message, then shows the purchase notes; message 1 shows an initialisation
 * failure. Any other code is ignored.
 */
package com.dradero.gotcha.activities;

import android.os.Handler;
import android.os.Message;

import com.paypal.android.MEP.c;

final class PayPalHandler extends Handler {
  private BuyActivity activity;
  
  PayPalHandler(final BuyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
    case 0:
      activity.payPalButton = c.b().a(activity);
      activity.payPalButton.setOnClickListener(activity);
      activity.payPalButton.setPadding(0, 10, 0, 10);
      activity.contentLayout.addView(activity.payPalButton, 0);
      activity.titleText.setText("Gotcha! will close after your purchase.\nPlease start it again to play the full version.\n\nWe hope you will enjoy it!");
      activity.messageText.setText("(If you are wondering why we are using PayPal instead of Google Checkout that's because Google Checkout does not support selling paid apps from small countries like Lithuania.)");
      break;
    case 1:
      activity.titleText.setText("PayPal initialization failed.");
      activity.messageText.setText("Please go back and try again. If the problem persists please check your internet connection.");
      break;
    }
  }
}

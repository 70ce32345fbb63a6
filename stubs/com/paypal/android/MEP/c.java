/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The library's entry point: initialisation, the checkout button and the checkout intent. */
public final class c {
  private static volatile c instance;

  private final float density;
  private boolean initialized;
  private i payment;

  private c(float density) {
    this.density = density;
  }

  /** The initialised library, or null before {@link #a(Context, String)}. */
  public static c b() {
    return instance;
  }

  /** Initialises the library (the app id is not checked); this always succeeds. */
  public static synchronized c a(Context context, String appId) {
    c library = new c(context.getResources().getDisplayMetrics().density);
    library.initialized = true;
    instance = library;
    return library;
  }

  /** Post-initialisation set-up: the stand-in has nothing further to set up. */
  public void r() {
  }

  public boolean d() {
    return initialized;
  }

  /** A new checkout button. */
  public a_2 a(Context context) {
    return new a_2(context);
  }

  /** Makes the payment the current one and returns the intent that opens the checkout screen. */
  public Intent a(i payment, Context context) {
    this.payment = payment;
    Intent intent = new Intent(context, CheckoutActivity.class);
    intent.putExtra(CheckoutActivity.EXTRA_DESCRIPTION, payment.description);
    intent.putExtra(CheckoutActivity.EXTRA_AMOUNT, payment.amount == null ? null : payment.amount.toPlainString());
    intent.putExtra(CheckoutActivity.EXTRA_CURRENCY, payment.currency);
    intent.putExtra(CheckoutActivity.EXTRA_RECIPIENT, payment.recipient);
    intent.putExtra(CheckoutActivity.EXTRA_MERCHANT_NAME, payment.merchantName);
    intent.putExtra(CheckoutActivity.EXTRA_MEMO, payment.memo);
    return intent;
  }

  /** The checkout data of the current payment: its one receiver (none without a payment). */
  public f f() {
    List<k> receivers = new ArrayList<>();
    if (payment != null) {
      receivers.add(new k(payment.merchantName, payment.recipient));
    }
    return new f(receivers);
  }

  /** The checkout mode: 0 for a single-receiver payment, 3 when no payment has been set up. */
  public int C() {
    return payment == null ? 3 : 0;
  }

  /** The current payment, or null. */
  public i g() {
    return payment;
  }

  /** True when the current payment is a plain send (not marked as a purchase with {@code al()}). */
  public boolean E() {
    return payment != null && !payment.goods;
  }

  /** The display scale factor (the screen density read at initialisation). */
  public float D() {
    return density;
  }
}

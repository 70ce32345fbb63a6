/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

import com.paypal.android.b.g;

/** Label text for the checkout. */
public class j {
  /** The current payment's description, or a note that there is no payment. */
  public static String Y() {
    c library = c.b();
    i payment = library == null ? null : library.g();
    if (payment != null && payment.description != null) {
      return payment.description;
    }
    return g.f("ANDROID_no_payment");
  }
}

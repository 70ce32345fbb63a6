/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

import java.util.List;

/** Checkout data: the receivers of the current payment. */
public class f {
  private final List<k> receivers;

  f(List<k> receivers) {
    this.receivers = receivers;
  }

  public List<k> Q() {
    return receivers;
  }

  /** The single receiver, or null when there is none. */
  public k U() {
    return receivers.isEmpty() ? null : receivers.get(0);
  }

  /** The checkout data of the current payment, or null before initialisation. */
  public static f Y() {
    c library = c.b();
    return library == null ? null : library.f();
  }
}

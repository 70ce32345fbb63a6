/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

/** A receiver of a payment: a title (the merchant name) and a name (the recipient). */
public class k {
  private final String title;
  private final String name;

  k(String title, String name) {
    this.title = title;
    this.name = name;
  }

  public String Y() {
    return title;
  }

  public String af() {
    return name;
  }
}

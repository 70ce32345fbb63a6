/*
 * Holds two d values and a string, with no methods.
 */
package com.paypal.android.b.a;

public final class c {
  public d cD;
  public d cE;

  public String x;
}

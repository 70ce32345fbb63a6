/*
 * Seven public string fields, all null until set; no methods.
 */
package com.paypal.android.b.a;

public final class a {
  public String v = null;
  public String w = null;
  public String ae = null;
  public String E = null;
  public String aj = null;
  public String F = null;
  public String G = null;
}

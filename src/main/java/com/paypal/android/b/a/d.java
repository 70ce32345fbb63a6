package com.paypal.android.b.a;

import com.paypal.android.ui.j;

import java.math.BigDecimal;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Value for a Currency Code and Amount
 */
public final class d {
  public BigDecimal cF;
  public String w;

  /**
   * Reads the currency code and amount from an XML Element
   * 
   * @param parent the Element to parse
   * @return the value or null on failure
   */
  public static d a(Element parent) {
    if (parent == null)
      return null;

    d value = new d();

    // getElementsByTagName searches all descendants, not only direct children. Zero matches or
    // several matches give null.
    NodeList matches = parent.getElementsByTagName("code");
    if (matches.getLength() != 1)
      return null;

    Element element = (Element)matches.item(0);
    value.w = j.a(element.getChildNodes());

    matches = parent.getElementsByTagName("amount");
    if (matches.getLength() != 1)
      return null;

    element = (Element)matches.item(0);
    value.q(j.a(element.getChildNodes()));
    return value;
  }

  public final void q(String amount) {
    try {
      cF = new BigDecimal(amount);
    } catch (NumberFormatException e) {
      // An amount that does not parse becomes 0.0 instead of failing the whole read.
      cF = new BigDecimal("0.0");
    }
  }
}

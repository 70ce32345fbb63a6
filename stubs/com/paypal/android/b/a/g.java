/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.b.a;

import com.paypal.android.ui.j;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** A funding source: the element's text and attributes. */
public final class g {
  public String text;
  public final Map<String, String> attributes = new LinkedHashMap<>();

  /** Reads a funding source from an element; null for a null element. */
  public static g d(Element element) {
    if (element == null) {
      return null;
    }
    g source = new g();
    source.text = j.a(element.getChildNodes());
    NamedNodeMap attrs = element.getAttributes();
    for (int index = 0; attrs != null && index < attrs.getLength(); index++) {
      Node attr = attrs.item(index);
      source.attributes.put(attr.getNodeName(), attr.getNodeValue());
    }
    return source;
  }
}

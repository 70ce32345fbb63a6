/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.ui;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** XML text helper. */
public final class j {
  /** The concatenated text content of the nodes ("" for none). */
  public static String a(NodeList nodes) {
    StringBuilder text = new StringBuilder();
    for (int index = 0; nodes != null && index < nodes.getLength(); index++) {
      Node node = nodes.item(index);
      String part = node.getTextContent();
      if (part != null) {
        text.append(part);
      }
    }
    return text.toString();
  }
}

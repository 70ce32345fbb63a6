package com.paypal.android.b.a;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Result for the amount Charged and Funding Source
 */
public final class f {
  public d cD = null;
  public g cH = null;

  /**
   * Reads the charge and funding source from an XML Element
   * 
   * @param parent the Element to parse
   * @return the result or null on failure
   */
  public static f c(Element parent) {
    if (parent == null)
      return null;

    f result = new f();
    result.cD = null;
    result.cH = null;

    NodeList children = parent.getChildNodes();
    final int count = children.getLength();
    for (int index = 0; index < count; index++) {
      // Text nodes, such as whitespace between tags, are skipped.
      if (children.item(index).getNodeType() != Node.ELEMENT_NODE)
        continue;
      Element element = (Element)children.item(index);
      String tag = element.getTagName();
      if (tag.equals("charge")) {
        d charge = d.a(element);
        // A later valid charge replaces an earlier one; invalid ones are skipped.
        if (charge != null)
          result.cD = charge;
      } else if (tag.equals("fundingSource")) {
        g source = g.d(element);
        if (source != null)
          result.cH = source;
      }
    }

    // Both parts are required.
    if (result.cD == null || result.cH == null) {
      return null;
    }
    return result;
  }
}

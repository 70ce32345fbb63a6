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

    f v = new f();
    v.cD = null;
    v.cH = null;

    NodeList cl = parent.getChildNodes();
    final int len = cl.getLength();
    for (int index = 0; index < len; index++) {
      // Text nodes, such as whitespace between tags, are skipped.
      if (cl.item(index).getNodeType() != Node.ELEMENT_NODE)
        continue;
      Element e = (Element)cl.item(index);
      String tag = e.getTagName();
      if (tag.equals("charge")) {
        d ca = d.a(e);
        // A later valid charge replaces an earlier one; invalid ones are skipped.
        if (ca != null)
          v.cD = ca;
      } else if (tag.equals("fundingSource")) {
        g fs = g.d(e);
        if (fs != null)
          v.cH = fs;
      }
    }

    // Both parts are required.
    if (v.cD == null || v.cH == null) {
      return null;
    }
    return v;
  }
}

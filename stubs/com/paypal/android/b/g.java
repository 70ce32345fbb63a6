/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.b;

import java.util.Locale;

/** Localised strings. */
public final class g {
  /** The key's readable form: "ANDROID_send_to" gives "Send to". */
  public static String f(String key) {
    if (key == null) {
      return null;
    }
    String text = key.startsWith("ANDROID_") ? key.substring("ANDROID_".length()) : key;
    text = text.replace('_', ' ').trim();
    if (text.isEmpty()) {
      return key;
    }
    return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
  }
}

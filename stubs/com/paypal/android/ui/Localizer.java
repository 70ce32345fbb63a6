/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

/** Amount formatting. */
public final class Localizer {
  /**
   * The amount with the currency's number of decimals (2 for an unknown code), followed by the
   * currency code: (1.19, "EUR") gives "1.19 EUR". A null currency gives the amount alone.
   */
  public static String formatAmount(BigDecimal value, String currency) {
    int digits = 2;
    if (currency != null) {
      try {
        int known = Currency.getInstance(currency).getDefaultFractionDigits();
        if (known >= 0) {
          digits = known;
        }
      } catch (IllegalArgumentException unknownCode) {
        // keep 2 decimals
      }
    }
    String amount = value.setScale(digits, RoundingMode.HALF_UP).toPlainString();
    return currency == null ? amount : amount + " " + currency;
  }
}

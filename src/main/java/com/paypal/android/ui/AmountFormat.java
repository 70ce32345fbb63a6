/*
 * Formats currency amounts through Localizer, parsing text amounts into a BigDecimal first.
 */
package com.paypal.android.ui;

import java.math.BigDecimal;

public final class AmountFormat {
    public static String format(BigDecimal value, String currency) {
        return Localizer.formatAmount(value, currency);
    }

    public static String formatParsed(String value, String currency) {
        BigDecimal amount;
        try {
            // Text that fails to parse formats as zero; a null value throws NullPointerException,
            // which this catch does not handle.
            amount = new BigDecimal(value);
        } catch (NumberFormatException ignore) {
            amount = new BigDecimal("0.0");
        }
        return Localizer.formatAmount(amount, currency);
    }
}

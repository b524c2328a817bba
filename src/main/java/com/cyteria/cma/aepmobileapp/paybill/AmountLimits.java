/*
 * The string methods parse after removing dollar signs, whitespace and commas, then print in US
 * currency; text that does not parse comes back unchanged. formatText also clamps: the maximum is
 * checked first, and the minimum applies only to positive values, so zero can still be typed.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats dollar amounts (e.g. $1,234.50) and keeps typed payment amounts within the limits of
 * the chosen bank account. Without limits any amount is allowed.
 */
public class AmountLimits {

    private final Float minAmount;
    private final Float maxAmount;

    public AmountLimits() {
        this(null, null);
    }

    public AmountLimits(Float minAmount, Float maxAmount) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    /**
     * NumberFormat is not thread-safe, so each call makes its own formatter instead of sharing
     * one.
     */
    private static NumberFormat currency() {
        return NumberFormat.getCurrencyInstance(Locale.US);
    }

    public String format(Double amount) {
        return currency().format(amount == null ? 0.0 : amount);
    }

    public String format(String amount) {
        try {
            // Example: "$1,234.5" becomes "1234.5" and prints as "$1,234.50". Null strips to an
            // empty string, which fails to parse, so null is returned.
            return format(Double.parseDouble(stripFormatting(amount).replace(",", "")));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public String formatAmount(Double amount) {
        return format(amount);
    }

    public String formatCurrency(Double amount) {
        return format(amount);
    }

    /** A plain number such as "100.0" as the bare amount shown beside a dollar sign: "100.00". */
    public String formatAmountString(String amount) {
        // Commas survive the strip, so "1000" gives "1,000.00".
        return stripFormatting(format(amount));
    }

    /** Typed amount text as currency, brought within the limits. */
    public String formatText(String text) {
        String plain = stripFormatting(text).replace(",", "");
        if (plain.isEmpty()) {
            // Empty text, or only a dollar sign, is returned as typed rather than turned into a
            // formatted zero.
            return text;
        }
        try {
            BigDecimal value = new BigDecimal(plain);
            // With a maximum of 20, "$25" prints as "$20.00"; with a minimum of 5, "2" prints as
            // "$5.00".
            if (maxAmount != null && value.compareTo(BigDecimal.valueOf(maxAmount)) > 0) {
                value = BigDecimal.valueOf(maxAmount);
            } else if (minAmount != null && value.signum() > 0
                    && value.compareTo(BigDecimal.valueOf(minAmount)) < 0) {
                value = BigDecimal.valueOf(minAmount);
            }
            return format(value.doubleValue());
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /** Removes the dollar sign and spaces; thousands separators stay. */
    public String stripFormatting(String text) {
        return text == null ? "" : text.replace("$", "").replaceAll("\\s", "");
    }
}

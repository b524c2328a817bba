package com.cyteria.cma.aepmobileapp.service;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Holds an account number with its check digit and formats it for display.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@ToString
@Builder(setterPrefix = "set")
public class AccountNumber {

    @Getter
    private String accountNumberValue;
    @Getter
    private String checkDigitValue;

    /**
     * Get the account number followed by its check digit, separated by dashes.
     * @return formatted accountNumberValue and checkDigitValue
     */
    public String formatWithCheckDigit() {
        StringBuilder sbNumber;

        if (accountNumberValue == null) {
            return "";
        }
        sbNumber = new StringBuilder(accountNumberValue);
        sbNumber.append(checkDigitValue);
        // Dashes are inserted from the highest index down so each insert leaves the earlier
        // positions unshifted: "12345678901" becomes "123-456-789-0-1". The value needs at least
        // ten characters or insert(10) throws.
        sbNumber.insert(10, "-");
        sbNumber.insert(9, "-");
        sbNumber.insert(6, "-");
        sbNumber.insert(3, "-");
        return sbNumber.toString();
    }

    /**
     * Get the first ten digits of the account number separated by dashes, with the check digit masked.
     * @return formatted accountNumberValue with a masked check digit
     */
    public String formatMasked() {
        StringBuilder sbNumber;

        if (accountNumberValue == null) {
            return "";
        }
        sbNumber = new StringBuilder(accountNumberValue);
        // Anything past ten characters is dropped and the check digit is shown as "*":
        // "1234567890" gives "123-456-789-0-*". Fewer than ten characters makes insert(10) throw.
        if (sbNumber.length() > 10) {
            sbNumber.delete(10, sbNumber.length());
        }
        sbNumber.insert(10, "-*");
        sbNumber.insert(9, "-");
        sbNumber.insert(6, "-");
        sbNumber.insert(3, "-");
        return sbNumber.toString();
    }

    /**
     * Get the account number followed by its check digit, separated by dashes.
     * @return accountNumberValue and checkDigitValue with dashes
     */
    public String formatWithDashes() {
        StringBuilder sbNumber;

        if (accountNumberValue == null) {
            return "";
        }
        sbNumber = new StringBuilder(accountNumberValue);
        // Produces the same output as formatWithCheckDigit.
        sbNumber.append(checkDigitValue);
        sbNumber.insert(10, "-");
        sbNumber.insert(9, "-");
        sbNumber.insert(6, "-");
        sbNumber.insert(3, "-");
        return sbNumber.toString();
    }

    public String getFullAccountNumber() {
        // No dashes here; the two parts are joined as they are.
        if (accountNumberValue == null || checkDigitValue == null) {
            return "";
        }
        return accountNumberValue + checkDigitValue;
    }

    /** The account number without its check digit, as the services send it. */
    public String getAccountNumber() {
        return accountNumberValue;
    }

    public String getAccountId() {
        return accountNumberValue;
    }

    public String getCurrentAccountNumber() {
        return accountNumberValue;
    }

    public String getId() {
        return accountNumberValue;
    }

    /** The reference a single sign-on hand-off uses: the full account number. */
    public String getFromPlan() {
        return getFullAccountNumber();
    }
}

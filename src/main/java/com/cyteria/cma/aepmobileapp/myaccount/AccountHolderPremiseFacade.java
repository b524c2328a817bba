/*
 * Wraps an account holder's name, premise address and account number in a ResponseHolder and turns
 * them into display strings. Each constructor copies the values into an immutable
 * AccountHolderData snapshot, one from an Account and one from a UserProfile, and the getters read
 * that snapshot. The full name is built inside the inherited get wrapper. The address and number
 * getters show two dashes for empty strings and otherwise defer to the inherited placeholder
 * logic.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.account.PrimaryCustName;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.ResponseHolder;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.Locale;

import lombok.Data;

public class AccountHolderPremiseFacade extends ResponseHolder<AccountHolderPremiseFacade.AccountHolderData> {

    public AccountHolderPremiseFacade(Account account) {
        super(new AccountHolderData(account));
    }

    public AccountHolderPremiseFacade(UserProfile userProfile) {
        super(new AccountHolderData(userProfile));
    }

    public String getFullName() {
        return get(new ThrowingStringSupplier() {
            @Override
            public String apply() {
                PrimaryCustName n = response.getPrimaryCustName();
                String result = UiUtils.joinNonNull(" ",
                        n.getPrefix(),
                        n.getFirst(),
                        toInitial(n.getMiddle()),
                        n.getLast(),
                        n.getSuffix());
                // A join that comes out empty is shown as two dashes rather than a blank.
                return "".equals(result) ? "--" : result;
            }
        });
    }

    private String orDashes(String value) {
        // Only the empty string is mapped here; every other value, null included, goes to
        // orPlaceholder.
        if ("".equals(value)) {
            return "--";
        } else {
            return orPlaceholder(value);
        }
    }

    public String getAccountNumberDisplay() {
        return orDashes(response.getAccountNumber().formatWithDashes());
    }

    public String getCityStateZip() {
        return orDashes(response.getPremiseCityStateZip());
    }

    public String getStreet() {
        return orDashes(response.getPremiseStreet());
    }

    private String toInitial(String string) {
        // Upper-cases the first character using the device's default locale and appends a period,
        // so "ann" becomes "A."; null or empty input yields null instead of an initial.
        return string == null || string.length() == 0
                ? null
                : string.substring(0, 1).toUpperCase(Locale.getDefault()) + ".";
    }

    @Data
    static class AccountHolderData {

        private final PrimaryCustName primaryCustName;
        private final String premiseStreet;
        private final String premiseCityStateZip;
        private final AccountNumber accountNumber;

        public AccountHolderData(@NonNull Account account) {
            primaryCustName = account.getPrimaryCustName();
            premiseStreet = account.getPremiseStreet();
            premiseCityStateZip = account.getPremiseCityStateZip();
            // The Account constructor builds the number from the account's value and suffix, with
            // the suffix used as the check digit.
            accountNumber = AccountNumber.builder()
                    .setAccountNumberValue(account.getAccountNumberValue())
                    .setCheckDigitValue(account.getAccountSuffix())
                    .build();
        }

        public AccountHolderData(@NonNull UserProfile userProfile) {
            primaryCustName = userProfile.getAccountDetails();
            premiseStreet = userProfile.getCity();
            premiseCityStateZip = userProfile.getToken();
            accountNumber = userProfile.getHemSettings();
        }
    }
}

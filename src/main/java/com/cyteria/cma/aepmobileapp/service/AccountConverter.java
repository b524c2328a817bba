/*
 * Turns an AccountResponse from the network layer into an Account by copying each response field
 * into an AccountBuilder, formatting addresses and phone numbers and defaulting missing flags
 * along the way. When the response has a prepay block, that block becomes a PrepayDetails whose
 * usage history is mapped item by item. The Account is returned without payment data, so its
 * payment summary stays empty until a caller sets one.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.account.AccountResponse;
import com.cyteria.cma.aepmobileapp.network.account.PhoneNumbers;
import com.cyteria.cma.aepmobileapp.network.account.Prepay;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import format.AccountFormatter;
import format.PhoneNumberHolder;

import java.util.ArrayList;
import java.util.List;

public class AccountConverter implements ApiCallback.ResponseConverter<AccountResponse, Account> {

    /**
     * Null input gives an empty list rather than null, so PrepayDetails always receives a list.
     * Items keep their order, and each keeps its billed kWh, amount and date.
     */
    @NonNull
    private List<PrepayDetails.PrepayUsageHistory> convertPrepayItems(List<Prepay.UsageHistory> prepayItems) {
        List<PrepayDetails.PrepayUsageHistory> prepayDetails = new ArrayList<>();

        if (prepayItems != null) {
            for (Prepay.UsageHistory prepayItem : prepayItems) {
                PrepayDetails.PrepayUsageHistory prepayDetail = new PrepayDetails.PrepayUsageHistory(
                        prepayItem.getBilledKWH(),
                        prepayItem.getBilledAmount(),
                        prepayItem.getBilledDate());
                prepayDetails.add(prepayDetail);
            }
        }
        return prepayDetails;
    }

    @Override
    public Account convert(@NonNull final AccountResponse accountResponse) {
    	// The home phone goes in as the first number and the mobile as the second;
    	// PhoneNumberHolder.formatPhoneNumber then produces the single phoneNumber string stored
    	// on the account.
    	PhoneNumbers phoneNumbers = PhoneNumbers.builder()
                .phoneNumber1(accountResponse.getHomePhone())
                .phoneNumber2(accountResponse.getMobilePhone())
                .build();
        PhoneNumberHolder phoneNumberHolder = new PhoneNumberHolder(phoneNumbers);
        Prepay prepay = accountResponse.getPrepay();
        // A response without a prepay block leaves prepayDetails null. The prepay flag is set
        // separately from the status code, so the flag can be true while the details are null. The
        // deferred balance is stored as carryoverBalance.
        final PrepayDetails prepayDetails
                = prepay == null ? null :

                PrepayDetails.builder()
                        .averageDailyCost(prepay.getAverageDailyCost())
                        .balance(prepay.getBalance())
                        .balanceThreshold(prepay.getBalanceThreshold())
                        .closeDate(prepay.getCloseDate())
                        .carryoverBalance(prepay.getDeferredBalance())
                        .disconnectionDate(prepay.getDisconnectionDate())
                        .projectedDaysLeft(prepay.getProjectedDaysLeft())
                        .setupAmount(prepay.getSetupAmount())
                        .setupAmountReceived(prepay.getSetupAmountReceived())
                        .setupExpirationDate(prepay.getSetupExpirationDate())
                        .setupRequirement(prepay.getSetupRequirement())
                        .unenrollDate(prepay.getUnenrollDate())
                        .usageHistory(convertPrepayItems(prepay.getUsageHistory()))
                        .build();

        // getServiceAddress() is dereferenced directly for city, state and zip, so the response
        // must carry a service address or a NullPointerException is thrown. Missing flags become
        // false through booleanOrDefault, except hasDirections, which defaults to true. Billing
        // values are read through UiUtils.getFieldValue by a field path such as billing then
        // consumerID. premiseState and stateCode both come from the service address, one by getter
        // and one by field path.
        Account.AccountBuilder builder = Account.builder()
                .primaryCustName(accountResponse.getPrimaryCustName())
                .premiseStreet(AccountFormatter.formatShort(accountResponse.getServiceAddress()))
                .premiseCityStateZip(AccountFormatter.formatLong(accountResponse.getServiceAddress()))
                .premiseCity(accountResponse.getServiceAddress().getCity())
                .premiseState(accountResponse.getServiceAddress().getStateCode())
                .premiseZip(accountResponse.getServiceAddress().getZipCode())
                .mailingStreet1(AccountFormatter.getFirst(accountResponse.getMailingAddress()))
                .mailingStreet2(AccountFormatter.getSecond(accountResponse.getMailingAddress()))
                .mailingCityStateZip(AccountFormatter.formatLong(accountResponse.getMailingAddress()))
                .phoneNumber(phoneNumberHolder.formatPhoneNumber())
                .balanceAmount(accountResponse.getBalanceAmount())
                .balanceDueDate(accountResponse.getBalanceDueDate())
                .lastPaymentAmount(accountResponse.getLastPaymentAmount())
                .balancePastDue(accountResponse.getBalancePastDue())
                .disconnectDate(accountResponse.getDisconnectDate1())
                .disconnectAmount(accountResponse.getDisconnectAmount1())
                .meterTurnOnDate(accountResponse.getMeterTurnOnDate())
                .nextMeterReadDate(accountResponse.getNextMeterReadDate())
                .accountNumber(accountResponse.getAccountNumber())
                .checkDigit(accountResponse.getCheckDigit())
                .accountCode(accountResponse.getAccountCode())
                .hasDirections(UiUtils.booleanOrDefault(accountResponse.getHasDirections(), true))
                .isDNP(UiUtils.booleanOrDefault(accountResponse.getIsDNP(), false))
                .isPIP(UiUtils.booleanOrDefault(accountResponse.getIsPIP(), false))
                .isEPA(UiUtils.booleanOrDefault(accountResponse.getIsEPA(), false))
                .consumerId(UiUtils.getFieldValue(accountResponse, String.class, "billing", "consumerID"))
                .eBillStatus(BillDeliveryType.fromServiceString(UiUtils.getFieldValue(accountResponse, String.class, "billing", "ebillStatus")))
                .eBillTerms(BillFormat.fromServiceString(UiUtils.getFieldValue(accountResponse, String.class, "billing", "ebillTerms")))
                .DNAC(UiUtils.booleanOrDefault(UiUtils.getFieldValue(accountResponse, Boolean.class, "billing", "isDNAC"), false))
                .isOnCPP(UiUtils.booleanOrDefault(UiUtils.getFieldValue(accountResponse, Boolean.class, "billing", "isOnCPP"), false))
                .isInhousePaperless(UiUtils.booleanOrDefault(UiUtils.getFieldValue(accountResponse, Boolean.class, "billing", "isInhousePaperless"), false))
                .isUserEmailEnrolledInhousePaperless(UiUtils.booleanOrDefault(UiUtils.getFieldValue(accountResponse, Boolean.class, "billing", "isUserEmailEnrolledInhousePaperless"), false))
                .areOtherUsersEnrolledInHousePaperless(UiUtils.booleanOrDefault(UiUtils.getFieldValue(accountResponse, Boolean.class, "billing", "areOtherUsersEnrolledInHousePaperless"), false))
                .prepay(isValidCode(accountResponse.getPrepayStatus()))
                .accountStatusCode(accountResponse.getAccountStatusCode())
                .accountClassCode(accountResponse.getAccountClassCode())
                .premiseNumber(accountResponse.getPremiseNumber())
                .stateCode(UiUtils.getFieldValue(accountResponse, String.class, "serviceAddress", "stateCode"))
                .prepayDetails(prepayDetails)
                .isAmi(accountResponse.isAmi())
                .isSCB(UiUtils.isYes(accountResponse.getIsSCB()))
                .scbProviderName(accountResponse.getScbProviderName())
                .levelPaymentEnrolledProgram(accountResponse.getLevelPaymentEnrolledProgram())
                .levelPaymentAnniversaryMonth(accountResponse.getLevelPaymentAnniversaryMonth())
                .levelPaymentBillingAmount(accountResponse.getLevelPaymentBillingAmount())
                .levelPaymentDeferredAmount(accountResponse.getLevelPaymentDeferredAmount())
                .levelPaymentEligibilityCode(accountResponse.getLevelPaymentEligibilityCode())
                .levelPaymentEstimatedAmount(accountResponse.getLevelPaymentEstimatedAmount())
        		.reconnectAmount(accountResponse.getReconnectAmount())
        		.tariffCode(accountResponse.getTariffCode())
                ;



        // Each call builds a new Account from a local builder that is not reused.
        return builder.build();
    }

    // Status codes that mark a prepay account.
    public boolean isValidCode(String s) {
        // Wrapping the value in pipes keeps partial matches out: "P" becomes "|P|" and matches,
        // while "R" becomes "|R|" and does not, even though NR contains R.
        String PAYMENT ="|A|P|NR|";
        // A null status becomes "|null|" and an empty one becomes "||"; neither occurs in the
        // list, so both yield false. Matching is case-sensitive.
        return PAYMENT.contains("|"+s+"|");
    }

}

/*
 * Maps the account data of a reply into an AccountList, building one Account per AccountDetails
 * entry in the order the entries arrive. A null detail list yields an empty AccountList rather
 * than an error. The response itself must be non-null, because its getter is called without a
 * check. Most fields are copied one to one, and two are mapped differently.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.account.AccountData;
import com.cyteria.cma.aepmobileapp.network.account.AccountDetails;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * Converts the account data of a response into a list of accounts.
 */
public class ElectricAccountResponseConverter
        implements ApiCallback.ResponseConverter<AccountData, AccountList> {

    @Override
    public AccountList convert(AccountData electricAccountResponse) {
        AccountList accountList = new AccountList();

        if (electricAccountResponse.getAccountDetails() != null) {
            for (AccountDetails accountDetails : electricAccountResponse.getAccountDetails()) {

                Account account = new Account();
                account.setAccountNumber(accountDetails.getAccountNumber());
                account.setAccountName(accountDetails.getAccountName());
                account.setAccountOID(accountDetails.getAccountOID());
                account.setAccountCode(accountDetails.getAccountCode());
                account.setStateCode(accountDetails.getStateCode());
                account.setStatus(accountDetails.getStatus());
                account.setServiceAddress(accountDetails.getServiceAddress());
                account.setBalance(accountDetails.getBalance());
                account.setBalanceDue(accountDetails.getBalanceDue());
                account.setDueDate(accountDetails.getDueDate());
                account.setPastDueAmount(accountDetails.getPastDueAmount());
                account.setLastPaymentDate(accountDetails.getLastPaymentDate());
                account.setLastPaymentAmount(accountDetails.getLastPaymentAmount());
                account.setType(accountDetails.getType());
                account.setActive(accountDetails.getActive());
                account.setEmail(accountDetails.getEmail());
                account.setPhone(accountDetails.getPhone());
                account.setDescription(accountDetails.getDescription());
                account.setFlag(accountDetails.getFlag());
                // The verification type comes from the confirm-access-method field, not from a
                // field of the same name.
                account.setVerificationType(accountDetails.getConfirmAccessMethod());
                // isDefault is not copied as is: its value goes through UiUtils.isYes and the
                // boolean result is stored.
                account.setIsDefault(UiUtils.isYes(accountDetails.getIsDefault()));

                // Entries are appended in source order, so the list keeps the server's ordering,
                // and duplicate entries are kept.
                accountList.add(account);
            }
        }

        return accountList;
    }
}

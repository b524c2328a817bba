/*
 * Callbacks the find-account tabs call for phone, account-number and address input, searching and
 * selection.
 */
package com.cyteria.cma.aepmobileapp.navigation

import com.cyteria.cma.aepmobileapp.network.account.Address

interface FindAccountTabsInterface {
    fun onPhoneNumberEntered(phoneNumber: String)
    fun onAccountNumberEntered(accountNumber: String)
    fun onInputEntered(input: String)
    fun findAccountsByAddress(address: Address)
    fun onAddressSelected(address: Address)

}

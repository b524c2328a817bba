/*
 * Decoded answer of an account search: the shared header and error plus the list of accounts
 * found.
 */
package com.cyteria.cma.aepmobileapp.network.account

import com.cyteria.cma.aepmobileapp.network.ApiResponse2

/**
 * The accounts an account search found.
 */
class AccountData : ApiResponse2() {
    /**
     * Empty until the decoder fills it, so readers get an empty list rather than null when nothing
     * was decoded.
     */
    var accounts: List<AccountDetails> = emptyList()

    /** The found accounts, as the older search call's readers name them. */
    val accountDetails: List<AccountDetails>
        get() = accounts
}

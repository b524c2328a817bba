/*
 * Serializable, so the account can be passed between screens. The ConfirmAccessInput members
 * default to empty text and false, so a field the answer leaves out reads as absent rather than
 * null.
 */
package com.cyteria.cma.aepmobileapp.network.account

import java.io.Serializable

/**
 * One account an account search found, with what the confirm-access step needs to pick the
 * identity check.
 */
class AccountDetails : ConfirmAccessInput, Serializable {
    override var accountNumber: String = ""
    override var companyCode: String = ""
    override var hasSsn: Boolean = false
    override var hasDateOfBirth: Boolean = false
    override var hasDriversLicense: Boolean = false
    override var hasTurnOnDate: Boolean = false
    override var hasLastBillAmount: Boolean = false
    override var phoneNumber: String = ""

    /**
     * The other fields are nullable and stay null when the answer omits them.
     */
    var accountName: String? = null
    var accountOID: String? = null
    var accountCode: String? = null
    var stateCode: String? = null
    var status: String? = null
    var serviceAddress: String? = null
    var balance: String? = null
    var balanceDue: String? = null
    var dueDate: String? = null
    var pastDueAmount: String? = null
    var lastPaymentDate: String? = null
    var lastPaymentAmount: String? = null
    var type: String? = null
    var active: String? = null
    var email: String? = null
    var phone: String? = null
    var description: String? = null
    var flag: String? = null

    /** "Y" when this is the customer's default account. */
    @get:JvmName("getIsDefault")
    var isDefault: String? = null
}

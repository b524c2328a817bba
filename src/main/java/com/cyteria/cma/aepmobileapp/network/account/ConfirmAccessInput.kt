/*
 * Describes the identity facts known for an account and derives from them the region and the
 * method used to confirm access. Implementers supply only the raw values, and the derived
 * properties are recomputed on every read. For example, isAepOhio follows companyCode through
 * RegionalUtility.fromPrefix.
 */
package com.cyteria.cma.aepmobileapp.network.account

import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtility
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccountVerificationType

interface ConfirmAccessInput {

    val accountNumber: String
    val companyCode: String
    val hasSsn: Boolean
    val hasDateOfBirth: Boolean
    val hasDriversLicense: Boolean
    val hasTurnOnDate: Boolean
    val hasLastBillAmount: Boolean
    val phoneNumber: String

    val regionalUtility: RegionalUtility
        get() = RegionalUtility.fromPrefix(companyCode)

    // Picks the verification method from the identity data available for the account
    val confirmAccessMethod: AccountVerificationType
        get() = when {
            // Branches are tried top to bottom, so SSN wins over date of birth and driver's
            // license. If hasSsn is true and hasLastBillAmount is false, the result is
            // SSN_WITH_TURN_ON_DATE even when no turn-on date is available.
            hasSsn && hasLastBillAmount -> {
                AccountVerificationType.SSN_WITH_LAST_BILL_AMOUNT
            }
            hasSsn -> {
                AccountVerificationType.SSN_WITH_TURN_ON_DATE
            }
            // Date of birth or driver's license only counts together with a turn-on date. For
            // example, date of birth and last bill amount without a turn-on date fall through to
            // LAST_BILL_AMOUNT_WITH_TURN_ON_DATE.
            hasDateOfBirth && hasTurnOnDate && hasLastBillAmount -> {
                AccountVerificationType.DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT
            }
            hasDateOfBirth && hasTurnOnDate -> {
                AccountVerificationType.DATE_OF_BIRTH_WITH_TURN_ON_DATE
            }
            hasDriversLicense && hasTurnOnDate && hasLastBillAmount -> {
                AccountVerificationType.DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT
            }
            hasDriversLicense && hasTurnOnDate -> {
                AccountVerificationType.DRIVERS_LICENSE_WITH_TURN_ON_DATE
            }
            hasLastBillAmount -> {
                AccountVerificationType.LAST_BILL_AMOUNT_WITH_TURN_ON_DATE
            }
            else -> AccountVerificationType.TURN_ON_DATE
        }

    val isAepOhio: Boolean
        get() = regionalUtility == RegionalUtility.aepohio
}

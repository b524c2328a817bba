/*
 * Lists five verification kinds; the lowercase constant names are exactly what name returns.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

enum class VerificationType {
    ssn,
    billAmount,
    turnOnDate,
    dob,
    driversLicense
}

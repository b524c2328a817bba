/*
 * Two plain enums with no fields or behaviour; callers branch on their constants, and the order of
 * declaration fixes each ordinal.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

/** Which entry screen a challenge-authenticator step gets. */
enum class ChallengeType {
    LOGIN_PASSWORD,
    UNLOCK_ACCOUNT_CODE,
    UNLOCK_ACCOUNT_PASSWORD,
    MFA_CODE,
    GENERIC_CODE
}

/** How a verification code was sent, read from the authenticator the user chose. */
enum class MfaMethodType {
    PHONE_SMS,
    PHONE_VOICE,
    EMAIL,
    UNKNOWN
}

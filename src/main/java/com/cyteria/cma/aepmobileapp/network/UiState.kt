/*
 * Sealed set of UI states for network work; message and title fields hold string resource ids, and
 * only ErrorState carries an error code.
 */
package com.cyteria.cma.aepmobileapp.network

import com.cyteria.customerapp.im.R

sealed interface UiState {
    object IdleState : UiState
    data class LoadingState(
        var messageId: Int
    ) : UiState
    data class ErrorState(
        var errorCode: String,
        var messageId: Int,
        var titleId: Int = R.string.oops_title
    ) : UiState
    data class FailureState(
        var messageId: Int,
        var titleId: Int
    ) : UiState
    object DismissedState : UiState
}

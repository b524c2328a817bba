package com.cyteria.cma.aepmobileapp.network

import com.cyteria.customerapp.im.R

/**
 * Error defaults its title to the generic oops string; Failure makes the caller pass both IDs.
 */
sealed interface UiState {
    object IdleState : UiState
    data class Loading(
        var loadingMessageId: Int
    ) : UiState
    data class Error(
        var errorType: String,
        var errorMessageId: Int,
        var errorTitleId: Int = R.string.oops_title
    ) : UiState
    data class Failure(
        var errorMessageId: Int,
        var errorTitleId: Int
    ) : UiState
    object DismissedState : UiState
}

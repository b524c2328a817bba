/*
 * Handles errors from an Okta auth flow in one of two ways, chosen when the handler is built.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.customerapp.im.R
import kotlinx.coroutines.flow.FlowCollector

internal class RememberMeErrorHandler(
    private val isRememberMe: Boolean,
    private val viewModel: OktaLoginViewModel
) : suspend (FlowCollector<ApiResponse<OktaAuthResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<OktaAuthResponse>>, throwable: Throwable) {
        // A remembered session that fails is ended instead of showing an error.
        if (isRememberMe) {
            viewModel.logout()
        } else {
            // Only when isRememberMe is false does the user see the generic error text and title.
            viewModel.mutableOktaUiState.value = UiState.FailureState(
                R.string.global_error_text,
                R.string.oops_title
            )
        }
    }
}

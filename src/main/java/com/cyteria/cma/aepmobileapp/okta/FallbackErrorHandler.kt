/*
 * Acts as a suspend error action for an Okta auth response flow and turns any thrown error into a
 * FailureState on the view model's Okta UI state.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.customerapp.im.R
import kotlinx.coroutines.flow.FlowCollector

internal class FallbackErrorHandler(
    private val viewModel: OktaLoginViewModel
) : suspend (FlowCollector<ApiResponse<OktaAuthResponse>>, Throwable) -> Unit {
    /**
     * The collector and throwable go unused, so every error sets the same generic error text and
     * title.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResponse<OktaAuthResponse>>, throwable: Throwable) {
        viewModel.mutableOktaUiState.value = UiState.FailureState(
            R.string.global_error_text,
            R.string.oops_title
        )
    }
}

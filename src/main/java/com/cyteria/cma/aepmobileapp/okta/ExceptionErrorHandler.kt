/*
 * Acts as a suspend error action for a flow of Okta auth responses: whatever is thrown, it sets
 * the view model's Okta UI state to an ErrorState.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.customerapp.im.R
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionErrorHandler(
    private val viewModel: OktaLoginViewModel
) : suspend (FlowCollector<ApiResponse<OktaAuthResponse>>, Throwable) -> Unit {
    /**
     * Neither the collector nor the throwable is read, so every error leads to the same result.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResponse<OktaAuthResponse>>, throwable: Throwable) {
        // Unlike FailureState, this carries an "Exception" label before the generic error text and
        // title strings.
        viewModel.mutableOktaUiState.value = UiState.ErrorState(
            "Exception",
            R.string.global_error_text,
            R.string.oops_title
        )
    }
}

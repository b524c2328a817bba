/*
 * Filters a flow of Okta auth responses so that only successful results reach the view model's
 * handleRemediationResult, paired with the current remediation value.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemediationSuccessCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResponse<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResponse<OktaAuthResponse>) {
        // Failures and any other ApiResponse variants are dropped here with no state change.
        if (value is ApiResponse.ApiResultSuccess<OktaAuthResponse>) {
            viewModel.handleRemediationResult(value, (viewModel.remediation.value))
        }
    }
}

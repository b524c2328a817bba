/*
 * Forwards each emitted Okta auth response to handleRemediationResult, along with whatever
 * remediation the view model holds at the moment of each emit.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemediationCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResponse<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResponse<OktaAuthResponse>) {
        // Reads remediation.value on each emit, so the newest value is used and not one captured
        // earlier.
        viewModel.handleRemediationResult(value, (viewModel.remediation.value))
    }
}

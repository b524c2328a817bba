/*
 * Forwards each emitted Okta auth response to handleRemediationResult, paired with the view
 * model's remediation as it stands at the moment of each emit.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RememberMeRemediationCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResponse<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResponse<OktaAuthResponse>) {
        // Reads remediation.value on every emit, so the latest remediation is always used.
        viewModel.handleRemediationResult(value, (viewModel.remediation.value))
    }
}

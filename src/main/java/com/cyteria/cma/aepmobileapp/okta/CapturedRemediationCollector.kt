/*
 * Passes each Okta auth response emitted by a flow to the view model's handleRemediationResult,
 * paired with the Remediation fixed when this collector was built.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import kotlinx.coroutines.flow.FlowCollector

internal class CapturedRemediationCollector(
    private val viewModel: OktaLoginViewModel,
    private val remediation: Remediation?
) : FlowCollector<ApiResponse<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResponse<OktaAuthResponse>) {
        viewModel.handleRemediationResult(value, remediation)
    }
}

/*
 * Sends each Okta auth response emitted by a flow to the view model's handleRemediationResult,
 * together with the Remediation given when this collector was constructed.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionRemediationCollector(
    private val viewModel: OktaLoginViewModel,
    private val remediation: Remediation?
) : FlowCollector<ApiResponse<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResponse<OktaAuthResponse>) {
        viewModel.handleRemediationResult(value, remediation)
    }
}

package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaRemediation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses the remediation fixed at construction, not the view model's current remediation, which
 * other collectors read per emit.
 */
internal class CapturedRemediationCollector(
    private val viewModel: OktaLoginViewModel,
    private val remediation: OktaRemediation?
) : FlowCollector<ApiResult<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResult<OktaAuthResponse>) {
        viewModel.handleOktaResult(value, remediation)
    }
}

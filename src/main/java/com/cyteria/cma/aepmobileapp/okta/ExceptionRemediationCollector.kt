package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaRemediation
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionRemediationCollector(
    private val viewModel: OktaLoginViewModel,
    private val remediation: OktaRemediation?
) : FlowCollector<ApiResult<OktaAuthResponse>> {
    /**
     * Uses the remediation captured at construction, so later view model changes have no effect
     * here.
     */
    override suspend fun emit(value: ApiResult<OktaAuthResponse>) {
        viewModel.handleOktaResult(value, remediation)
    }
}

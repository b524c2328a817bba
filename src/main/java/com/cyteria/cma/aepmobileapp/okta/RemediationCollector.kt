package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemediationCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResult<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResult<OktaAuthResponse>) {
        // Remediation is read on each emit, not captured, so later changes apply.
        viewModel.handleOktaResult(value, (viewModel.remediation.value))
    }
}

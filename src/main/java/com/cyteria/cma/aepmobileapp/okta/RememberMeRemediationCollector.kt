package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RememberMeRemediationCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResult<OktaAuthResponse>> {
    /**
     * Successes and failures both pass through, with remediation read as each value arrives.
     */
    override suspend fun emit(value: ApiResult<OktaAuthResponse>) {
        viewModel.handleOktaResult(value, (viewModel.remediation.value))
    }
}

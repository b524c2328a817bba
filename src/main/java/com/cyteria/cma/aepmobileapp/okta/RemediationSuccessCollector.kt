package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemediationSuccessCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResult<OktaAuthResponse>> {
    override suspend fun emit(value: ApiResult<OktaAuthResponse>) {
        // Failures are dropped with no UI change; only successes go on, with remediation read at
        // emit time.
        if (value is ApiResult.ApiResultSuccess<OktaAuthResponse>) {
            viewModel.handleOktaResult(value, (viewModel.remediation.value))
        }
    }
}

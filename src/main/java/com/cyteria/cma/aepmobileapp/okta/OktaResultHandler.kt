package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaRemediation

// Function reference to OktaLoginViewModel.handleOktaResult.
internal class OktaResultHandler(
    private val viewModel: OktaLoginViewModel
) : (ApiResult<OktaAuthResponse>, OktaRemediation?) -> Unit {
    fun dispatchOktaResult(result: ApiResult<OktaAuthResponse>, remediation: OktaRemediation?) {
        viewModel.handleOktaResult(result, remediation)
    }

    /**
     * Lets this object serve as a two-argument result callback; invoking it and calling
     * dispatchOktaResult do the same thing.
     */
    override fun invoke(result: ApiResult<OktaAuthResponse>, remediation: OktaRemediation?) {
        dispatchOktaResult(result, remediation)
    }
}

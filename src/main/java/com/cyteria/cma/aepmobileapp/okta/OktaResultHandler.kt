/*
 * Wraps the view model's result handling in a plain, non-suspending two-argument function object
 * that can be passed wherever a (response, remediation) callback is expected.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

// Function reference to OktaLoginViewModel.handleRemediationResult.
internal class OktaResultHandler(
    private val viewModel: OktaLoginViewModel
) : (ApiResponse<OktaAuthResponse>, Remediation?) -> Unit {
    /**
     * Forwards both arguments unchanged, so a null remediation reaches the view model as null.
     */
    fun dispatchOktaResult(result: ApiResponse<OktaAuthResponse>, remediation: Remediation?) {
        viewModel.handleRemediationResult(result, remediation)
    }

    /**
     * Delegates to dispatchOktaResult, so calling the object and calling that method behave the
     * same.
     */
    override fun invoke(result: ApiResponse<OktaAuthResponse>, remediation: Remediation?) {
        dispatchOktaResult(result, remediation)
    }
}

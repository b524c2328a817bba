package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.customerapp.im.R
import kotlinx.coroutines.flow.FlowCollector

internal class RememberMeErrorHandler(
    private val isRememberMe: Boolean,
    private val viewModel: OktaLoginViewModel
) {
    /**
     * The throwable's type never matters; only isRememberMe, fixed at construction, chooses
     * between logging out and showing the generic failure.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<OktaAuthResponse>>, throwable: Throwable) {
        // A remembered session that fails is ended instead of showing an error.
        if (isRememberMe) {
            viewModel.logout()
        } else {
            viewModel.mutableOktaUiState.value = UiState.FailureState(
                R.string.global_error_text,
                R.string.oops_title
            )
        }
    }
}

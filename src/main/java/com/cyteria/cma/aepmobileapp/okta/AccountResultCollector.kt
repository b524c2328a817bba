/*
 * Forwards each account-selection response collected from a flow to the view model's
 * onSelectAccountResult, unchanged, at the moment it is emitted.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.account.AccountData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountResultCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResponse<AccountData>> {
    override suspend fun emit(value: ApiResponse<AccountData>) {
        viewModel.onSelectAccountResult(value)
    }
}

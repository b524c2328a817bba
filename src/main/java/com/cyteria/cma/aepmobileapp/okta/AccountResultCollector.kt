package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.network.account.AccountData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every account lookup result, success or failure, goes straight to the view model.
 */
internal class AccountResultCollector(
    private val viewModel: OktaLoginViewModel
) : FlowCollector<ApiResult<AccountData>> {
    override suspend fun emit(value: ApiResult<AccountData>) {
        viewModel.forwardFindAccountResult(value)
    }
}

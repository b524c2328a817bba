package com.cyteria.cma.aepmobileapp.okta

import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.ApiResponse.ApiResultError
import com.cyteria.cma.aepmobileapp.network.ApiResponse.ApiResultException
import com.cyteria.cma.aepmobileapp.network.ApiResponse.ApiResultSuccess
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.account.AccountData
import com.cyteria.cma.aepmobileapp.network.avs.AddressSuggestion
import com.cyteria.cma.aepmobileapp.network.avs.toAccountAddress
import com.cyteria.customerapp.im.R
import kotlinx.coroutines.flow.FlowCollector
import registration.AccountAccessResponse
import registration.EmailRegistrationResponse

class OktaLoginViewModel {
    /**
     * Its signature fits a flow catch handler; the collector argument is unused, and the error
     * state is keyed by the exception's class name.
     */
    private inner class RegistrationErrorHandler : suspend (FlowCollector<ApiResponse<EmailRegistrationResponse>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<EmailRegistrationResponse>>, throwable: Throwable) {
            mutableUserIdState.value = UiState.ErrorState(throwable.javaClass.name, R.string.confirm_access_failed_dialog_message)
        }

    }

    private inner class RegistrationResultCollector(private val email: String) : FlowCollector<ApiResponse<EmailRegistrationResponse>> {

        override suspend fun emit(value: ApiResponse<EmailRegistrationResponse>) {
            when(value) {
                is ApiResultSuccess -> {
                    // An already registered email is a failure, and the email is not stored in
                    // that case.
                    if (value.t.isRegistered) {
                        mutableUserIdState.value =
                            UiState.FailureState(R.string.registration_email_already_registered_message, R.string.registration_email_already_registered_title)
                    } else {
                        // The email is stored before DismissedState is set, so it is already there
                        // when the dismissed state is seen.
                        emailAddress.value = email
                        mutableUserIdState.value = UiState.DismissedState
                    }
                }
                is ApiResultError -> {
                    // Expects every ApiResultError to carry an errorCode; a null one throws here
                    // instead of setting a state.
                    mutableUserIdState.value = UiState.ErrorState(value.errorCode!!, R.string.confirm_access_failed_dialog_message)
                }
                is ApiResultException -> {
                    mutableUserIdState.value = UiState.ErrorState(value.e.javaClass.name, R.string.confirm_access_failed_dialog_message)
                }
            }
        }
    }


    private inner class EnrollErrorHandler : suspend (FlowCollector<ApiResponse<AccountAccessResponse>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountAccessResponse>>, throwable: Throwable) {
            mutableVerifyAccountState.value = UiState.ErrorState(throwable.javaClass.name, R.string.confirm_access_failed_dialog_message)
        }

    }

    private inner class EnrollResultCollector(private val accountCode: String) : FlowCollector<ApiResponse<AccountAccessResponse>> {

        override suspend fun emit(value: ApiResponse<AccountAccessResponse>) {
            when(value) {
                is ApiResultSuccess -> {
                    // Move on to the profile selection step unless the flow is already at a profile step
                    if (remediation.value?.name != "select-enroll-profile" && remediation.value?.name != "enroll-profile")
                        // If no remediation named "select-enroll-profile" exists, or remediation
                        // is null, this sets remediation to null.
                        remediation.value = remediation.value?.remediations?.find { it.name == "select-enroll-profile" }
                    mutableVerifyAccountState.value = UiState.DismissedState
                }
                is ApiResultError -> {
                    when (value.errorCode) {
                        "AUTH-1004" -> mutableVerifyAccountState.value =
                            UiState.FailureState(R.string.security_code_message, R.string.security_code_title)
                        "AUTH-1005" -> {
                            // Only this error code stores the entered account code, and it does so
                            // before the state changes to the security-code error.
                            serviceContext.saveAccountCode(accountCode)
                            mutableVerifyAccountState.value = UiState.ErrorState(value.errorCode, R.string.security_code_required_msg, R.string.invalid_security_code)
                        }
                        "ACCESS-1999" -> mutableVerifyAccountState.value = UiState.ErrorState(value.errorCode, R.string.confirm_access_locked_dialog_msg, R.string.account_temporarily_locked)
                        else -> mutableVerifyAccountState.value = UiState.ErrorState(value.errorCode!!, R.string.confirm_access_failed_dialog_message)
                    }
                }
                is ApiResultException -> {
                    mutableVerifyAccountState.value = UiState.ErrorState(value.e.javaClass.name, R.string.confirm_access_failed_dialog_message)
                }
            }
        }

    }


    private inner class PrefillCollector : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // An empty prefill resets the find-account state to idle rather than searching with an
            // empty string.
            if (value.isNotEmpty())
                searchAddress(value)
            else
                mutableFindAccountState.value = UiState.IdleState
        }

    }

    private inner class DeviceLoadErrorHandler : suspend (FlowCollector<ApiResponse<AddressSuggestion>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AddressSuggestion>>, throwable: Throwable) {
            // A thrown error only clears the loading flag and leaves the current suggestions in
            // place.
            addressSearchLoading.value = false
        }

    }


    private inner class DeviceListCollector : FlowCollector<ApiResponse<AddressSuggestion>> {

        override suspend fun emit(value: ApiResponse<AddressSuggestion>) {
            when (value) {
                is ApiResultSuccess -> {
                    // A success replaces the whole list; any other result keeps the previous
                    // suggestions.
                    addressList.clear()
                    addressList.addAll(value.t.addresses.map { it.toAccountAddress() })
                }
                else -> {}
            }
            // Runs for every result, so the loading flag clears even when the list is not updated.
            addressSearchLoading.value = false
        }

    }


    private inner class AccountLookupErrorHandler : suspend (FlowCollector<ApiResponse<AccountData>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountData>>, ex: Throwable) {
            mutableFindAccountState.value = UiState.ErrorState(ex.javaClass.name, R.string.find_account_service_error_dialog_message)
        }

    }

    private inner class AccountLookupResultCollector : FlowCollector<ApiResponse<AccountData>> {

        override suspend fun emit(value: ApiResponse<AccountData>) {
            // Both lookup paths send their results through forwardFindAccountResult, so they are
            // handled the same way.
            forwardFindAccountResult(value)
        }

    }

    private inner class SecondaryErrorHandler : suspend (FlowCollector<ApiResponse<AccountData>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountData>>, ex: Throwable) {
            mutableFindAccountState.value = UiState.ErrorState(ex.javaClass.name, R.string.find_account_service_error_dialog_message)
        }

    }

    private inner class FindAccountErrorHandler : suspend (FlowCollector<ApiResponse<AccountData>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountData>>, ex: Throwable) {
            mutableFindAccountState.value = UiState.ErrorState(ex.javaClass.name, R.string.find_account_service_error_dialog_message)
        }

    }

    private inner class FindAccountResultCollector : FlowCollector<ApiResponse<AccountData>> {

        override suspend fun emit(value: ApiResponse<AccountData>) {
            forwardFindAccountResult(value)
        }

    }

    private inner class SocialRedirectHandler : Function1<Uri, Unit> {

        override fun invoke(p0: Uri) { handleSocialRedirect(p0) }

    }

}

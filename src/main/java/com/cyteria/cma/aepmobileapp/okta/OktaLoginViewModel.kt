/*
 * Runs a sign-in and enrollment screen. It steps a remote identity flow through remediation steps
 * until a token arrives. Along the way it searches service addresses as the user types, looks up
 * accounts by address, account number or phone, confirms account access with an optional security
 * code, and checks whether an email is already registered. Each request is a flow collected in
 * viewModelScope, and its results land in one of four UiState flows that the UI observes, while
 * Compose state holders keep the current step, token, lists and selections. Exceptions thrown
 * inside a flow are caught by small handler objects that write an error into the matching state.
 * Construction starts the debounced address search, then either restores a saved refresh token or
 * starts a fresh flow, and registers a redirect listener that onCleared removes.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.navigation.FindAccountTabsInterface
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.account.AccountAccessRepository
import com.cyteria.cma.aepmobileapp.network.account.AccountDetails
import com.cyteria.cma.aepmobileapp.network.account.Address
import com.cyteria.cma.aepmobileapp.network.account.ConfirmAccessInput
import com.cyteria.cma.aepmobileapp.network.account.FindAccountsRepository
import com.cyteria.cma.aepmobileapp.network.authentication.Token
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationRepository
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs
import com.cyteria.cma.aepmobileapp.okta.service.OktaRemediationService
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences
import com.cyteria.cma.aepmobileapp.service.AccountView
import com.cyteria.customerapp.im.R
import eventbus.OpcoEventHandler
import eventbus.ServiceContextEventHandler
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import com.cyteria.cma.aepmobileapp.network.ApiResponse.ApiResultError
import com.cyteria.cma.aepmobileapp.network.ApiResponse.ApiResultException
import com.cyteria.cma.aepmobileapp.network.ApiResponse.ApiResultSuccess
import com.cyteria.cma.aepmobileapp.network.account.AccountData
import com.cyteria.cma.aepmobileapp.network.avs.AddressSuggestion
import com.cyteria.cma.aepmobileapp.network.avs.toAccountAddress
import kotlinx.coroutines.flow.FlowCollector
import registration.AccountAccessResponse
import registration.EmailRegistrationResponse

/**
 * Receives every service by injection and implements FindAccountTabsInterface, so the find-account
 * tabs call straight back into the lookup and address methods below.
 */
class OktaLoginViewModel @Inject constructor(
    val buildConfigWrapper: BuildConfigWrapper, private val oktaService: OktaRemediationService,
    private val findAccountsService: FindAccountsRepository,
    private val addressVerificationService: AddressVerificationRepository,
    private val accountAccessService: AccountAccessRepository, private val commonApiArgs: CommonApiArgs,
    private val mutableServiceContext: AccountView, private val globalStateService: ServiceContextEventHandler,
    private val opcoStateService: OpcoEventHandler, private val cmaPreferences: TokenPreferences
) : ViewModel(), FindAccountTabsInterface {

    /**
     * Each private MutableStateFlow backs a read-only StateFlow for the UI; they start at
     * IdleState, are set to LoadingState when a request starts, and end at DismissedState,
     * FailureState or ErrorState.
     */
    private val _userIdState = MutableStateFlow<UiState>(UiState.IdleState)
    val userIdState: StateFlow<UiState> = _userIdState

    /**
     * Written by the three account lookups, whose results all go through onSelectAccountResult,
     * and reset to IdleState by PrefillCollector on empty input.
     */
    private val _findAccountState = MutableStateFlow<UiState>(UiState.IdleState)
    val findAccountState: StateFlow<UiState> = _findAccountState

    /**
     * Written by verifyAccount, EnrollErrorHandler and EnrollResultCollector.
     */
    private val _verifyAccountState = MutableStateFlow<UiState>(UiState.IdleState)
    val verifyAccountState: StateFlow<UiState> = _verifyAccountState

    /**
     * Main flow state: written by every identity-flow call through handleRemediationResult, and
     * also by searchAddress for the AVS-3000 error.
     */
    private val _oktaUiState = MutableStateFlow<UiState>(UiState.IdleState)
    val oktaUiState: StateFlow<UiState> = _oktaUiState

    // The result handlers write the dialog states under these names.
    internal val mutableUserIdState get() = _userIdState
    /**
     * Each getter returns the very same flow instance as its backing field, so a write through it
     * reaches the public StateFlow too.
     */
    internal val mutableFindAccountState get() = _findAccountState
    internal val mutableVerifyAccountState get() = _verifyAccountState
    internal val mutableOktaUiState get() = _oktaUiState


    /**
     * Raw address search text; onInputEntered writes it and clearAddressSearch empties it, and
     * every change reaches searchAddress only after the debounce set up in init.
     */
    val address = MutableStateFlow("")
    /**
     * Read-only view collected solely by the debounce pipeline in init.
     */
    private val addressFlow: StateFlow<String> = address.asStateFlow()
    /**
     * True while an address search is running; reset after each emitted result, by
     * DeviceLoadErrorHandler on a thrown error, and by clearAddressSearch and resetAllStates.
     */
    val addressSearchLoading = mutableStateOf(false)
    /**
     * Replaced as a whole by searchAddress only when a search returns at least one address; an
     * empty result keeps the previous entries.
     */
    val addressList = mutableStateListOf<Address>()
    /**
     * Accounts from the last successful lookup that found any; failed or empty lookups leave it
     * untouched.
     */
    val accountList = mutableStateListOf<ConfirmAccessInput>()
    val selectedAddress = mutableStateOf<Address?>(null)
    /**
     * Starts as an empty AccountDetails rather than null; verifyAccount force-unwraps its
     * accountNumber, so an account with a number must be selected first.
     */
    val selectedAccount = mutableStateOf<ConfirmAccessInput>(AccountDetails())
    /**
     * Current flow step; its previous field links back through the steps, and setting it to null
     * leaves no current step.
     */
    val remediation = mutableStateOf<Remediation?>(null)
    /**
     * Set by handleLoginSuccess and cleared by logout.
     */
    val token = mutableStateOf<Token?>(null)
    val emailAddress = mutableStateOf("")
    /**
     * Set by startReenrollment; cleared only by logout.
     */
    val reenrollment = mutableStateOf(false)


    /**
     * Gates saving the refresh token in handleLoginSuccess; defaults to false and is turned on by
     * restoreSession or updateRememberMe.
     */
    private val rememberMe = mutableStateOf(false)


    /**
     * The collector is launched before restoreSession runs, and a StateFlow hands its current
     * value to a new collector, so the initial empty text reaches searchAddress once after 500 ms
     * without typing.
     */
    init {
        viewModelScope.launch {
            addressFlow
                .debounce(500) // wait until the user stops typing
                .collect { input -> searchAddress(input) }
        }

        restoreSession()
        // The holder keeps a single listener, so each new instance replaces the previous one;
        // onCleared sets it back to null.
        UriListenerHolder.listener = SocialRedirectHandler()
    }

    /**
     * Picks the progress dialog text for a step about to be sent; any step type other than the two
     * listed gets the generic body.
     */
    fun getProgressMessageRes(remediation:Remediation): Int {
        return when (remediation.type) {
            "select-authenticator-enroll" -> R.string.sending_code
            "enroll-authenticator" -> R.string.verifying_code
            else -> R.string.progress_dialog_body // Default message
        }
    }


    // update oktaUiState from an Okta ApiResponse
    fun handleRemediationResult(result: ApiResponse<OktaAuthResponse>, lastRemediation: Remediation?) {
        // A success carrying a token ends the flow. Otherwise the response must carry a next step,
        // which becomes current and links back to the step that produced it.
        if (result is ApiResponse.ApiResultSuccess) {
            val apiToken = result.data.token
            if (apiToken != null) {
                handleLoginSuccess(apiToken)
            } else {
                val nextRemediation = result.data.remediation
                if (nextRemediation != null) {
                    // lastRemediation is null for start, refresh and redirect calls, so steps
                    // reached that way have no back link.
                    nextRemediation.previous = lastRemediation
                    remediation.value = nextRemediation
                    // Responses flagged isFromCache neither register the polling callback again
                    // nor raise an error dialog; they only set the step and idle the state.
                    if (!result.isFromCache) {
                        oktaService.setPollingCallback(OktaResultHandler(this))
                    }
                    if (result.data.isError && !result.isFromCache) {
                        // An error response is expected to carry at least one value; the first
                        // value's text becomes the error code, or "ERROR" when that text is null.
                        _oktaUiState.value = UiState.ErrorState(
                            errorCode = result.data.values[0].value ?: "ERROR",
                            messageId = R.string.global_error_text,
                            titleId = R.string.oops_title
                        )
                    } else {
                        _oktaUiState.value = UiState.IdleState
                    }
                } else {
                    // A success with neither a token nor a next step leaves the flow with nowhere
                    // to go, so a failure dialog is shown.
                    _oktaUiState.value = UiState.FailureState(
                        messageId = R.string.global_error_text,
                        titleId = R.string.oops_title
                    )
                }
            }
        } else if (result is ApiResponse.ApiResultError) {
            // A cancelled call returns to idle without any dialog.
            if (result.isCancelled) {
                _oktaUiState.value = UiState.IdleState
            } else if (result.statusCode == 400 && "invalid_grant" == result.errorCode) {
                logout()
            } else {
                // Other API errors show the generic dialog with the fixed code "Exception",
                // whereas exceptions below show a failure dialog with no code.
                _oktaUiState.value = UiState.ErrorState(
                    errorCode = "Exception",
                    messageId = R.string.global_error_text,
                    titleId = R.string.oops_title
                )
            }
        } else if (result is ApiResponse.ApiResultException) {
            if (result.isCancelled) {
                _oktaUiState.value = UiState.IdleState
            } else {
                _oktaUiState.value = UiState.FailureState(
                    messageId = R.string.global_error_text,
                    titleId = R.string.oops_title
                )
            }
        }
    }

    // update findAccountState from an account search ApiResponse
    internal fun onSelectAccountResult(result: ApiResponse<AccountData>) {
        // An empty or null account list shows the no-accounts dialog; a non-empty one replaces
        // accountList and dismisses the search dialog, which lets the UI move on.
        if (result is ApiResponse.ApiResultSuccess) {
            if (result.data.accounts.isNullOrEmpty()) {
                _findAccountState.value = UiState.FailureState(
                    messageId = R.string.no_accounts_found_modal_message,
                    titleId = R.string.no_accounts_found_modal_title
                )
            } else {
                val newList = result.data.accounts.orEmpty()
                accountList.clear()
                accountList.addAll(newList)
                _findAccountState.value =  UiState.DismissedState
            }
        } else if (result is ApiResponse.ApiResultError) {
            // SRCH-1005 shows the too-many-accounts dialog. Every other error is expected to carry
            // a code, and a null code throws at the unwrap.
            if ("SRCH-1005" == result.errorCode) {
                _findAccountState.value = UiState.FailureState(
                    messageId = R.string.too_many_accounts_found_modal_message,
                    titleId = R.string.too_many_accounts_found_modal_title
                )
            } else {
                _findAccountState.value = UiState.ErrorState(
                    errorCode = result.errorCode!!,
                    messageId = R.string.find_account_service_error_dialog_message
                )
            }
        } else if (result is ApiResponse.ApiResultException) {
            // A thrown-and-wrapped exception reports its class name as the error code.
            _findAccountState.value = UiState.ErrorState(
                errorCode = result.e.javaClass.name,
                messageId = R.string.find_account_service_error_dialog_message
            )
        }
    }

    /**
     * Shows the progress dialog at once, then feeds every response of the new flow through
     * handleRemediationResult with no previous step; exceptions thrown by the flow go to
     * GlobalErrorHandler.
     */
    fun startLoginFlow() {
        _oktaUiState.value = UiState.LoadingState(messageId = R.string.progress_dialog_body)
        viewModelScope.launch {
             oktaService.startFlow()
                .catch(GlobalErrorHandler(this@OktaLoginViewModel))
                .collect { handleRemediationResult(it, null) }
        }
    }

    /**
     * Called from init. A saved refresh token restores the session through the refresh call;
     * without one a fresh flow starts.
     */
    fun restoreSession() {
        val refreshToken = cmaPreferences.getString("REFRESH_TOKEN")
        if (refreshToken != null) {
            // Set before refreshing so that handleLoginSuccess saves the new refresh token and the
            // stored one keeps up with each login.
            rememberMe.value = true
            loginWithRefreshToken(refreshToken, true)
        } else {
            startLoginFlow()
        }
    }


    /**
     * Broadcasts one shared event to both handlers before any local state changes, then stores the
     * token and dismisses the main dialog.
     */
    fun handleLoginSuccess(token: Token) {
        // let other services handle login success
        val loginSuccessResponseEvent = LoginSuccessResponseEvent(token, null, null, null)
        globalStateService.onLoginSuccessResponseEvent(loginSuccessResponseEvent)
        opcoStateService.onLoginSuccessResponseEvent(loginSuccessResponseEvent)
        // save refresh token when remember me is on
        if (rememberMe.value) {
            // Written only when remember me is on; nothing in this method removes an earlier saved
            // token.
            cmaPreferences.setString("REFRESH_TOKEN", token.refreshToken)
        }
        this.token.value = token
        _oktaUiState.value = UiState.DismissedState
     }


    // account access submit
    fun verifyAccount(params: Map<String, String>, securityCode: String?) {
        // Requires a selected account with a non-null number. When a security code is given, it is
        // stored against that number before the request is built, and the request then asks
        // commonApiArgs for that account's code.
        val accountNumber = selectedAccount.value.accountNumber!!
        if (securityCode != null) {
            mutableServiceContext.putSecurityCode(accountNumber, securityCode)
        }
        _verifyAccountState.value = UiState.LoadingState(messageId = R.string.confirming_access)
        viewModelScope.launch {
            accountAccessService.observeAccountAccess(
                params,
                accountNumber,
                commonApiArgs.securityCodeForAccountCode(accountNumber)
            )
                .catch(EnrollErrorHandler())
                .collect { resultFlow ->
                    // notify list of receivers; the result collector then moves on to the profile step or shows the error
                    if (resultFlow is ApiResponse.ApiResultSuccess) {
                        // Only successes reach the global handler, and it is notified before the
                        // collector updates the dialog state.
                        globalStateService.onVerifyAccountEvent(accountNumber, resultFlow.data)
                    }
                    // A new collector keyed to this account number handles each emitted result.
                    EnrollResultCollector(accountNumber).emit(resultFlow)
                }
        }
    }

    // check whether the email is already registered
    fun validateEmail(email: String) {
        // A free email is stored in emailAddress and dismisses the dialog so the flow can move on;
        // a registered one shows the already-registered dialog.
        _userIdState.value = UiState.LoadingState(messageId = R.string.validating_email_address)
        viewModelScope.launch {
             accountAccessService.observeEmailRegistered(email)
                .catch(RegistrationErrorHandler())
                .collect { resultFlow ->
                    if (resultFlow is ApiResponse.ApiResultSuccess) {
                        val emailRegistered = resultFlow.data.isRegistered
                        if (emailRegistered) {

                            // email already registered
                            _userIdState.value = UiState.FailureState(
                                titleId = R.string.registered_email_title,
                                messageId = R.string.registered_email_message
                            )
                        } else {
                            // move to next stage in flow
                            emailAddress.value = email
                            _userIdState.value = UiState.DismissedState
                        }
                    } else if (resultFlow is ApiResponse.ApiResultError) {
                        // show email validation error message
                        _userIdState.value = UiState.ErrorState(
                            errorCode = resultFlow.errorCode!!,
                            messageId = R.string.find_account_service_error_dialog_message
                        )
                    } else if (resultFlow is ApiResponse.ApiResultException) {
                        _userIdState.value = UiState.FailureState(
                            titleId = R.string.find_account_service_error_dialog_message,
                            messageId = R.string.confirm_service_error_message
                        )
                    } else {
                        // show global error message
                        _userIdState.value = UiState.FailureState(
                            titleId = R.string.global_error_title,
                            messageId = R.string.global_error_text
                        )
                    }
                }
        }
    }

    /**
     * Each call launches its own coroutine, and earlier searches are not cancelled, so results
     * apply in the order responses arrive.
     */
    fun searchAddress(searchValue: String) {
        viewModelScope.launch {
            addressSearchLoading.value = true
            // The app suffix is sent uppercased, for example "abc" becomes "ABC".
            val flavor = buildConfigWrapper.appSuffix
            addressVerificationService.searchAddresses(searchValue, flavor.uppercase())
                .catch(DeviceLoadErrorHandler())
                .collect { resultFlow ->
                    // refresh the address list; preselect the address when only one is found
                    if (resultFlow is ApiResponse.ApiResultSuccess) {
                        // An empty result keeps both the previous list and the previous selection.
                        if (resultFlow.data.addresses.isNotEmpty()) {
                            val newList = resultFlow.data.addresses.map { it.toAccountAddress() }
                            addressList.clear()
                            addressList.addAll(newList)
                            // A single match is preselected with exactMatch cleared, so the user
                            // does not have to pick it.
                            if (addressList.size == 1) {
                                val item = addressList.first()
                                item.exactMatch = false
                                selectedAddress.value = item
                            }
                        }
                    } else if (resultFlow is ApiResponse.ApiResultError) {
                        // Only AVS-3000 is handled: it clears the selection and shows its dialog
                        // on the main flow state. Other error codes and exceptions just end the
                        // loading indicator.
                        when (resultFlow.errorCode) {
                            "AVS-3000" -> {
                                selectedAddress.value = null
                                _oktaUiState.value = UiState.FailureState(
                                    messageId = R.string.avs_service_error_dialog_message,
                                    titleId = R.string.avs_service_error_dialog_header
                                )
                            }
                        }
                    }
                    // Runs after every emitted result whatever its type; thrown errors end the
                    // loading indicator in DeviceLoadErrorHandler instead.
                    addressSearchLoading.value = false
                }
        }
    }

    override fun onAddressSelected(address: Address) {
        selectedAddress.value = address
    }

    fun clearAddressSearch() {
        // Emptying the text also triggers the debounced searchAddress("") 500 ms later if the text
        // had changed.
        address.value = ""
        addressSearchLoading.value = false
        addressList.clear()
        selectedAddress.value = null
    }

    fun selectAccount(account: ConfirmAccessInput) {
        selectedAccount.value = account
    }

    fun updateRememberMe(rememberMe: Boolean) {
        this.rememberMe.value = rememberMe
    }

    // find accounts by address
    override fun findAccountsByAddress(address: Address) {
        // The three lookups differ only in their request and their error handler object; each
        // handler writes the same ErrorState, and every result goes through onSelectAccountResult.
        _findAccountState.value = UiState.LoadingState(messageId = R.string.searching_for_account)
        viewModelScope.launch {
            findAccountsService.findByAddress(address)
                .catch(AccountLookupErrorHandler())
                .collect { resultFlow -> onSelectAccountResult(resultFlow) }
        }
    }

    // find accounts by account number
    override fun onAccountNumberEntered(accountNumber: String) {
        _findAccountState.value = UiState.LoadingState(messageId = R.string.searching_for_account)
        viewModelScope.launch {
            findAccountsService.findByAccountNumber(accountNumber)
                .catch(FindAccountErrorHandler())
                .collect { resultFlow -> onSelectAccountResult(resultFlow) }
        }
    }

    // find accounts by phone number
    override fun onPhoneNumberEntered(phoneNumber: String) {
        _findAccountState.value = UiState.LoadingState(messageId = R.string.searching_for_account)
        viewModelScope.launch {
            findAccountsService.findByPhone(phoneNumber)
                .catch(SecondaryErrorHandler())
                .collect { resultFlow -> onSelectAccountResult(resultFlow) }
        }
    }

    /**
     * Resets the flow data and starts a fresh flow before broadcasting the clear event to the
     * global handler, the preferences and the opco handler. The address and account lists, the
     * selections and rememberMe are left as they are.
     */
    fun logout() {
        viewModelScope.launch {
            remediation.value = null
            emailAddress.value = ""
            selectedAccount.value = AccountDetails()
            token.value = null
            reenrollment.value = false
            startLoginFlow()
            val clearDataOnLogoutEvent = ClearDataOnLogoutEvent()
            // notify list of receivers
            globalStateService.onClearDataOnLogoutEvent(clearDataOnLogoutEvent)
            cmaPreferences.onClearDataOnLogoutEvent(clearDataOnLogoutEvent)
            opcoStateService.onClearDataOnLogoutEvent(clearDataOnLogoutEvent)
        }
    }

    /**
     * isRememberMe reaches only the error handler; results are handled like a fresh start, with no
     * previous step.
     */
    fun loginWithRefreshToken(refreshToken: String, isRememberMe: Boolean=false) {
        _oktaUiState.value = UiState.LoadingState(messageId = R.string.progress_dialog_body)
        viewModelScope.launch {
            oktaService.refreshSession(refreshToken)
                .catch(RememberMeErrorHandler(isRememberMe,this@OktaLoginViewModel))
                .collect { handleRemediationResult(it, null) }
        }
    }

    fun selectUnlockAccountRemediation() {
        // Looks for an unlock-account option among the current step's choices. If there is none,
        // nothing changes; if there is one, it becomes current and links back to the step it came
        // from.
        var unlockAccountRemediation = remediation.value?.remediations?.firstOrNull { "unlock-account" == it.type  }
        if(unlockAccountRemediation!=null) {
            unlockAccountRemediation.previous = remediation.value
            remediation.value = unlockAccountRemediation
        }
    }

    fun handleRemediation(remediation: Remediation,context: Context) {
        // Passes this step as lastRemediation, so the next step's back link points here; the
        // progress text depends on the step type.
        _oktaUiState.value = UiState.LoadingState(messageId = getProgressMessageRes(remediation))
        viewModelScope.launch {
            oktaService.proceed(remediation,context)
                .catch(FallbackErrorHandler(this@OktaLoginViewModel))
                .collect { handleRemediationResult(it, remediation) }
        }
    }


    fun submitRemediation(remediation: Remediation) {
        // Same path as handleRemediation but sent through remediate without a Context, and errors
        // go to ExceptionErrorHandler.
        _oktaUiState.value = UiState.LoadingState(messageId = getProgressMessageRes(remediation))
        viewModelScope.launch {
            oktaService.remediate(remediation)
                .catch(ExceptionErrorHandler(this@OktaLoginViewModel))
                .collect { handleRemediationResult(it, remediation) }
        }
    }

    fun processAuthRedirect(uri: Uri) {
        // Called for each redirect URI that reaches SocialRedirectHandler; unlike the other flow
        // calls, it sets no loading state first.
        viewModelScope.launch {
            oktaService.handleRedirectUri(uri)
                .catch(GlobalErrorHandler(this@OktaLoginViewModel))
                .collect{ handleRemediationResult(it, null) }
        }
    }

    fun resetAllStates() {
        // Resets only the four dialog states and the address loading flag; the flow step, token,
        // lists and selections are kept.
        _userIdState.value = UiState.IdleState                // Reset user ID state
        _findAccountState.value = UiState.IdleState           // Reset account search state
        _verifyAccountState.value = UiState.IdleState         // Reset account verification state
        _oktaUiState.value = UiState.IdleState
        addressSearchLoading.value = false                    // Reset address search loading state
    }

    /* -- FindAccountTabsInterface methods -- */
    override fun onInputEntered(input: String) {
        // Feeds the debounce pipeline started in init rather than searching directly.
        address.value = input
    }

    override fun onCleared() {
        // Unregisters the redirect listener; being an inner class, that listener holds a reference
        // to this view model.
        UriListenerHolder.listener = null
    }


    fun startReenrollment(remediation: Remediation) {
        // The new step takes over the current step's back link rather than pointing at the current
        // step, so going back skips the step being replaced.
        remediation.previous = this.remediation.value?.previous ?: null
        this.remediation.value = remediation
        this.reenrollment.value = true
     }

    /**
     * Catch handler for the email check: turns any thrown exception into an ErrorState named after
     * the exception's class.
     */
    private inner class RegistrationErrorHandler : suspend (FlowCollector<ApiResponse<EmailRegistrationResponse>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<EmailRegistrationResponse>>, throwable: Throwable) {
            mutableUserIdState.value = UiState.ErrorState(throwable.javaClass.name, R.string.confirm_access_failed_dialog_message)
        }

    }

    /**
     * Maps an email check result to userIdState. A registered email shows the already-registered
     * dialog, and a free one is stored and dismisses the dialog. Errors show the access-failed
     * message, using the error code or the exception class name, and a null error code throws at
     * the unwrap.
     */
    private inner class RegistrationResultCollector(private val email: String) : FlowCollector<ApiResponse<EmailRegistrationResponse>> {

        override suspend fun emit(value: ApiResponse<EmailRegistrationResponse>) {
            when(value) {
                is ApiResultSuccess -> {
                    if (value.data.isRegistered) {
                        mutableUserIdState.value =
                            UiState.FailureState(R.string.registration_email_already_registered_message, R.string.registration_email_already_registered_title)
                    } else {
                        emailAddress.value = email
                        mutableUserIdState.value = UiState.DismissedState
                    }
                }
                is ApiResultError -> {
                    mutableUserIdState.value = UiState.ErrorState(value.errorCode!!, R.string.confirm_access_failed_dialog_message)
                }
                is ApiResultException -> {
                    mutableUserIdState.value = UiState.ErrorState(value.e.javaClass.name, R.string.confirm_access_failed_dialog_message)
                }
            }
        }
    }


    /**
     * Catch handler for account access: turns any thrown exception into a verify ErrorState named
     * after its class.
     */
    private inner class EnrollErrorHandler : suspend (FlowCollector<ApiResponse<AccountAccessResponse>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountAccessResponse>>, throwable: Throwable) {
            mutableVerifyAccountState.value = UiState.ErrorState(throwable.javaClass.name, R.string.confirm_access_failed_dialog_message)
        }

    }

    /**
     * Maps account access results to verifyAccountState; accountCode is the account number the
     * request was sent for.
     */
    private inner class EnrollResultCollector(private val accountCode: String) : FlowCollector<ApiResponse<AccountAccessResponse>> {

        override suspend fun emit(value: ApiResponse<AccountAccessResponse>) {
            when(value) {
                is ApiResultSuccess -> {
                    // Move on to the profile selection step unless the flow is already at a profile step
                    if (remediation.value?.name != "select-enroll-profile" && remediation.value?.name != "enroll-profile")
                        // If the current step offers no select-enroll-profile option, this sets
                        // the current step to null.
                        remediation.value = remediation.value?.remediations?.find { it.name == "select-enroll-profile" }
                    mutableVerifyAccountState.value = UiState.DismissedState
                }
                is ApiResultError -> {
                    // AUTH-1004 asks for the security code. AUTH-1005 first reveals the account
                    // number through the service context and then reports an invalid code.
                    // ACCESS-1999 reports a temporary lock. Any other error is expected to carry a
                    // code, and a null code throws at the unwrap.
                    when (value.errorCode) {
                        "AUTH-1004" -> mutableVerifyAccountState.value =
                            UiState.FailureState(R.string.security_code_message, R.string.security_code_title)
                        "AUTH-1005" -> {
                            mutableServiceContext.showAccountNumber(accountCode)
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


    /**
     * Starts an address search for non-empty text, and on empty text returns the find-account
     * state to idle instead.
     */
    private inner class PrefillCollector : FlowCollector<String> {

        override suspend fun emit(value: String) {
            if (value.isNotEmpty())
                searchAddress(value)
            else
                mutableFindAccountState.value = UiState.IdleState
        }

    }

    /**
     * Only ends the loading indicator; the list, the selection and the dialog states are left
     * unchanged.
     */
    private inner class DeviceLoadErrorHandler : suspend (FlowCollector<ApiResponse<AddressSuggestion>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AddressSuggestion>>, throwable: Throwable) {
            addressSearchLoading.value = false
        }

    }


    /**
     * Unlike searchAddress, a success replaces the list even when it is empty and never
     * preselects; every result ends the loading indicator.
     */
    private inner class DeviceListCollector : FlowCollector<ApiResponse<AddressSuggestion>> {

        override suspend fun emit(value: ApiResponse<AddressSuggestion>) {
            when (value) {
                is ApiResultSuccess -> {
                    addressList.clear()
                    addressList.addAll(value.data.addresses.map { it.toAccountAddress() })
                }
                else -> {}
            }
            addressSearchLoading.value = false
        }

    }


    /**
     * Catch handler for account lookups: turns any thrown exception into a find-account ErrorState
     * named after its class.
     */
    private inner class AccountLookupErrorHandler : suspend (FlowCollector<ApiResponse<AccountData>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountData>>, ex: Throwable) {
            mutableFindAccountState.value = UiState.ErrorState(ex.javaClass.name, R.string.find_account_service_error_dialog_message)
        }

    }

    /**
     * Hands each lookup result unchanged to onSelectAccountResult.
     */
    private inner class AccountLookupResultCollector : FlowCollector<ApiResponse<AccountData>> {

        override suspend fun emit(value: ApiResponse<AccountData>) {
            // Both lookup paths send their results through onSelectAccountResult, so they are
            // handled the same way.
            onSelectAccountResult(value)
        }

    }

    /**
     * Same behaviour as AccountLookupErrorHandler; attached to the phone number lookup.
     */
    private inner class SecondaryErrorHandler : suspend (FlowCollector<ApiResponse<AccountData>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountData>>, ex: Throwable) {
            mutableFindAccountState.value = UiState.ErrorState(ex.javaClass.name, R.string.find_account_service_error_dialog_message)
        }

    }

    /**
     * Same behaviour as AccountLookupErrorHandler; attached to the account number lookup.
     */
    private inner class FindAccountErrorHandler : suspend (FlowCollector<ApiResponse<AccountData>>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<ApiResponse<AccountData>>, ex: Throwable) {
            mutableFindAccountState.value = UiState.ErrorState(ex.javaClass.name, R.string.find_account_service_error_dialog_message)
        }

    }

    /**
     * Hands each result unchanged to onSelectAccountResult, exactly like
     * AccountLookupResultCollector.
     */
    private inner class FindAccountResultCollector : FlowCollector<ApiResponse<AccountData>> {

        override suspend fun emit(value: ApiResponse<AccountData>) {
            onSelectAccountResult(value)
        }

    }

    /**
     * Registered in init as the global URI listener; it forwards each redirect URI to
     * processAuthRedirect on this instance.
     */
    private inner class SocialRedirectHandler : Function1<Uri, Unit> {

        override fun invoke(p0: Uri) { processAuthRedirect(p0) }

    }
}

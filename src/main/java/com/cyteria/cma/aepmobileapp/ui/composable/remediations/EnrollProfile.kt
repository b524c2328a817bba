/*
 * Renders the registration step where a new user enters names, a username and a password, and
 * sends them back through a remediation. EnrollProfile takes an incoming remediation and branches
 * on its type. A "select-enroll-profile" remediation is submitted straight away with no input. An
 * "enroll-profile" remediation shows a validated form, and its submit button writes the form
 * values into the remediation's fields through fillRemediationFields before handing it to
 * onHandleRemediation. calculatePasswordStrength turns a password and its validity into the level
 * shown by the password field's strength meter.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserState
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import strength.PasswordStrengthCalculator
import ui.input.ValidationCheck
import ui.input.isValidName
import ui.input.usernameError
import ui.input.validatePassword

// 0: blank, 1: invalid, 2-4: increasing strength
fun calculatePasswordStrength(password: String, passwordValid: Boolean): Int {
    // Blankness is checked before validity, so an empty or whitespace-only password always gives
    // 0, even when the validity flag is false.
    if (password.isBlank()) {
        return 0
    }

    if (!passwordValid) {
        return 1
    }

    // The calculator is only consulted once a password is non-blank and valid, so levels 2 to 4
    // always mean an accepted password.
    val score = PasswordStrengthCalculator().calculate(password)

    // The thresholds are inclusive: an entropy of 6 gives 2, 7 to 9 gives 3 (for example 8 gives
    // 3), and anything above 9, such as 12, gives 4.
    if (score.entropy <= 6) {
        return 2
    }

    if (score.entropy <= 9) {
        return 3
    }

    return 4
}

/**
 * Copies the form values into the remediation's fields by key, mutating the remediation in place
 * so the same object passed afterwards to onHandleRemediation carries them.
 */
private fun fillRemediationFields(
    remediation: Remediation,
    firstName: String,
    lastName: String,
    username: String,
    email: String,
    password: String
) {
    // The lookup keys differ from the parameter names: the password goes under "passcode" and the
    // username under "login".
    val firstNameField = remediation.findField("firstName")
    val lastNameField = remediation.findField("lastName")
    val credentialField = remediation.findField("passcode")
    val securityKeyNameField = remediation.findField("email")
    val usernameField = remediation.findField("login")

    // Only assignments follow, so the order of these five writes has no effect on the result.
    firstNameField.value = firstName
    lastNameField.value = lastName
    securityKeyNameField.value = email
    usernameField.value = username
    credentialField.value = password
}

/**
 * Shows the profile step for a remediation and passes user actions back through the callbacks; any
 * other remediation type shows ErrorView, with reinitialize as its recovery action.
 */
@Composable
fun EnrollProfile(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    emailAddress: String,
    popNavigation: () -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    // Only the two profile types are handled; this check keeps the later when block from meeting
    // any other type.
    if (remediation.type != "select-enroll-profile" && remediation.type != "enroll-profile") {
        ErrorView(reinitialize)
    } else {
        val context = LocalContext.current
        // rememberSaveable keeps the typed values and flags through activity recreation, so the
        // form is not cleared on rotation.
        var firstName by rememberSaveable { mutableStateOf("") }
        var lastName by rememberSaveable { mutableStateOf("") }
        var username by rememberSaveable { mutableStateOf("") }
        var password by rememberSaveable { mutableStateOf("") }
        var passwordStrength by rememberSaveable { mutableIntStateOf(0) }
        var confirmPassword by rememberSaveable { mutableStateOf("") }
        // The name flags start false and only change in their onValueChange handlers, so the
        // submit button stays disabled until both names have been typed and pass isValidName.
        var firstNameValid by rememberSaveable { mutableStateOf(false) }
        var lastNameValid by rememberSaveable { mutableStateOf(false) }
        // Holds 0 when there is no username error; any other value is used directly as a string
        // resource id for the error text.
        var usernameValid by rememberSaveable { mutableIntStateOf(0) }
        var passwordMatch by rememberSaveable { mutableStateOf(false) }

        // Held with plain remember, so it is rebuilt after recreation; the initializer then reads
        // the restored password, and an empty password starts as a passing check so no error shows
        // before typing.
        var passwordValidationCheck: ValidationCheck by remember {
            mutableStateOf(if (password.isEmpty()) ValidationCheck(true) else validatePassword(password))
        }

        // A new CreateUserState is built on each recomposition of this branch and passed to the
        // scaffold as its config.
        val createUserState = CreateUserState()

        // Shown as step 5 of 6 in the registration flow; the scaffold calls onLoginComplete for
        // the next step.
        ScreenScaffold(
            uiState = uiState,
            title = R.string.create_your_account,
            step = 5,
            steps = 6,
            stepDescription = R.string.registration,
            onBack = {
                // Trigger the cancel action, if any, before leaving
                val cancelAction = remediation.remediations
                    .firstOrNull { it.type == "cancel" }
                if (cancelAction != null) {
                    // The first nested "cancel" remediation, if there is one, is submitted before
                    // navigation pops, so the flow learns of the cancel before the screen is left.
                    onHandleRemediation(cancelAction, context)
                }
                popNavigation()
            },
            onNavigateToNextStep = onLoginComplete,
            config = createUserState,
            content = {
                when (remediation.type) {
                    "select-enroll-profile" -> {
                        // Keyed on Unit, so the remediation is submitted once when this branch
                        // enters composition, not again on each recomposition.
                        LaunchedEffect(Unit) {
                            onHandleRemediation(
                                remediation,
                                context
                            )
                        }
                    }
                    "enroll-profile" -> {
                        // The column scrolls vertically so the whole form stays reachable on small
                        // screens or with the keyboard open.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 30.dp, end = 30.dp)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Text(
                                text = stringResource(R.string.registration_create_account_title),
                                color = colorResource(R.color.dark_gray),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )

                            // Validity is recomputed on every keystroke from the new text, not
                            // from the older state value.
                            CMATextField(
                                value = firstName,
                                onValueChange = { firstNameString ->
                                    firstName = firstNameString
                                    firstNameValid = isValidName(firstNameString)
                                },
                                placeholder = R.string.registration_create_account_first_name,
                                errorTextResourceId = if (firstName.isBlank()) {
                                    // A blank name gets the required-field message; any other
                                    // rejected name gets the invalid-name message.
                                    R.string.first_name_required_error
                                } else {
                                    R.string.registration_first_name_invalid
                                },
                                imeAction = ImeAction.Next,
                                isError = !firstNameValid
                            )
                            CMATextField(
                                value = lastName,
                                onValueChange = { lastNameString ->
                                    lastName = lastNameString
                                    lastNameValid = isValidName(lastNameString)
                                },
                                placeholder = R.string.registration_create_account_last_name,
                                errorTextResourceId = if (lastName.isBlank()) {
                                    R.string.last_name_required_error
                                } else {
                                    R.string.registration_last_name_invalid
                                },
                                imeAction = ImeAction.Next,
                                isError = !lastNameValid
                            )
                            // usernameError returns the error id that is stored here; 0 clears the
                            // error state.
                            CMATextField(
                                value = username,
                                onValueChange = { usernameString ->
                                    username = usernameString
                                    val usernameErrorId = usernameError(usernameString)
                                    usernameValid = usernameErrorId
                                },
                                placeholder = stringResource(R.string.registration_create_account_username),
                                errorText = when(usernameValid) {
                                    // When the id is 0 this text is still built, but isError is
                                    // false for that case.
                                    0 -> {
                                        stringResource(R.string.registration_create_account_username_error_empty)
                                    }
                                    else -> {
                                        // A non-zero usernameValid is passed as a resource id, so
                                        // usernameError must return real string ids for every
                                        // error.
                                        stringResource( usernameValid)
                                    }
                                },
                                imeAction = ImeAction.Next,
                                isError = usernameValid != 0
                            )
                            // Each change re-runs validation, re-checks the match against
                            // confirmPassword and recomputes the strength from the new check's
                            // result, so the three stay in step with the typed text.
                            CMATextField(
                                value = password,
                                onValueChange = { passwordString ->
                                    password = passwordString
                                    passwordValidationCheck = validatePassword(password)
                                    passwordMatch = passwordString == confirmPassword
                                    passwordStrength = calculatePasswordStrength(
                                        password,
                                        passwordValidationCheck.valid
                                    )
                                },
                                placeholder = stringResource(R.string.registration_create_account_password),
                                errorText = if (passwordValidationCheck.valid) {
                                    // A passing check still supplies a text here, but isError is
                                    // false in that case.
                                    stringResource(R.string.password_empty)
                                } else if (passwordValidationCheck.substitution != null) {
                                    // A failing check with a substitution formats its message with
                                    // that value; stringId is force-unwrapped, so every failing
                                    // check must carry one.
                                    stringResource(
                                        passwordValidationCheck.stringId!!,
                                        passwordValidationCheck.substitution!!
                                    )
                                } else {
                                    // A failing check without a substitution uses its message as
                                    // is.
                                    stringResource(passwordValidationCheck.stringId!!)
                                },
                                masked = true,
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Next,
                                isError = !passwordValidationCheck.valid,
                                strengthMeter = passwordStrength
                            )
                            // passwordMatch is updated from both fields: with "abc" in each it is
                            // true, and changing the password to "abcd" sets it false from the
                            // password handler.
                            CMATextField(
                                value = confirmPassword,
                                onValueChange = {
                                    confirmPassword = it
                                    passwordMatch = it == password
                                },
                                placeholder = R.string.registration_create_account_password_confirm,
                                errorTextResourceId = if (confirmPassword.isBlank()) {
                                    R.string.confirm_password_empty_message
                                } else {
                                    R.string.passwords_do_not_match
                                },
                                masked = true,
                                keyboardType = KeyboardType.Password,
                                isError = !passwordMatch

                            )
                            // Enabled only when every flag passes; the password is re-validated
                            // here instead of using passwordValidationCheck, and
                            // username.isNotBlank is needed because usernameValid starts at 0
                            // before any typing. The click fills the fields and then submits, so
                            // the handler receives the filled remediation.
                            PrimaryButton(
                                labelId = R.string.complete_registration,
                                onClick = {
                                    fillRemediationFields(remediation, firstName, lastName,username, emailAddress, password)
                                    onHandleRemediation( remediation, context)
                                },
                                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                                enabled = firstNameValid && lastNameValid && validatePassword(password).valid
                                        && username.isNotBlank() && usernameValid == 0 && passwordMatch
                            )
                        }
                    }
                }
            }
        )
    }
}

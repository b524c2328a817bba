package ui.input

import com.cyteria.customerapp.im.R

/**
 * Validates that the given text cannot contains any
 * characters besides letters, spaces, hyphens, and apostrophes.
 *
 * @return `true` if the given text is valid, `false` otherwise.
 */
fun isValidName(name: String): Boolean {
    // Allows 1 to 35 characters of ASCII letters only, and \s also admits tabs and line breaks.
    val regex = "^[a-zA-Z\\s'-]{1,35}$".toRegex()
    return regex.matches(name)
}

/**
 * Returns the first password rule that fails, or a valid result.
 */
fun validatePassword(password: String): ValidationCheck {
    // The order decides which single message is reported. Blank is checked before spaces so an
    // all-space password reads as empty. Spaces are checked before invalid characters because a
    // space lies outside 0x21–0x7E.
    return when {
        password.isBlank() -> ValidationCheck(
            false,
            R.string.password_empty
        )
        hasSpace(password) -> ValidationCheck(
            false,
            R.string.password_spaces
        )
        invalidPasswordCharacters(password).isNotEmpty() -> ValidationCheck(
            false,
            R.string.password_invalid_characters,
            invalidPasswordCharacters(password).joinToString("")
        )
        !hasLowercase(password) -> ValidationCheck(
            false,
            R.string.password_lowercase
        )
        !hasUppercase(password) -> ValidationCheck(
            false,
            R.string.password_uppercase
        )
        !hasDigit(password) -> ValidationCheck(
            false,
            R.string.password_number
        )
        !hasSpecialCharacter(password) -> ValidationCheck(
            false,
            R.string.password_special_character
        )
        isPasswordTooShort(password) -> ValidationCheck(
            false,
            R.string.password_too_short
        )
        isPasswordTooLong(password) -> ValidationCheck(
            false,
            R.string.password_too_long
        )
        else -> ValidationCheck(true)
    }
}

/**
 * Returns 0 when no rule fails, and the order decides which single error is shown.
 */
fun usernameError(username: String): Int {
    return when {
        username.isBlank() -> R.string.registration_create_account_username_error_empty
        isUsernameTooLong(username) -> R.string.registration_create_account_username_error_too_long
        hasEdgePeriod(username) -> R.string.registration_create_account_username_error_period
        isEmailInUsername(username) -> R.string.registration_create_account_username_error_email
        hasInvalidUsernameCharacters(username) -> R.string.registration_create_account_username_error_invalid
        else -> 0
    }
}

fun invalidPasswordCharacters(password: String): Set<Char> {
    val regex = "^[\\x21-\\x7E]*\$".toRegex()
    // Each character is tested alone, and the set reports a repeated character once, in first-seen
    // order.
    return password.filter { !regex.matches(it.toString()) }.toSet()
}

/**
 * Hex span from 0x61 to 0x7A
 *
 * This tests for if the string contains at least one lowercase letter
 */
fun hasLowercase(password: String): Boolean {
    // `.` does not match line breaks, so in validatePassword these lookahead checks rely on
    // invalidPasswordCharacters having already rejected them.
    val regex = "^(?=.*[a-z]).+\$".toRegex()
    return regex.matches(password)
}

/**
 * Hex span from 0x30 to 0x39
 *
 * This test if the string contains at least one digit
 */
fun hasDigit(password: String): Boolean {
    val regex = "^(?=.*\\d).+\$".toRegex()
    return regex.matches(password)
}

/**
 * Hex span 0x20
 *
 * This test if the string contains at least one space
 */
fun hasSpace(password: String): Boolean {
    return password.contains(" ")
}

/**
 * Hex code spans from 21-2F, 3A-40, and 5B-60, and 7B-7E
 *
 * This test if the string contains at least one special character
 */
fun hasSpecialCharacter(password: String): Boolean {
    val regex = "^(?=.*[!\"#\$%&'()*+,-./:;<=>?@^_`{|}~\\[\\]\\\\]).+\$".toRegex()
    return regex.matches(password)
}

/**
 * Hex span from 0x41 to 0x5A
 *
 * This tests for if the string contains at least one uppercase letter
 */
fun hasUppercase(password: String): Boolean {
    val regex = "^(?=.*[A-Z]).+\$".toRegex()
    return regex.matches(password)
}

/**
 * Greater than 72 characters
 *
 * Checks whether the length of the string is more than 72 characters
 */
fun isPasswordTooLong(password: String): Boolean {
    return password.length > 72
}

/**
 * Less than 8 characters
 *
 * Checks whether the length of the string is below 8 characters
 */
fun isPasswordTooShort(password: String): Boolean {
    return password.length < 8
}

fun hasInvalidUsernameCharacters(username: String): Boolean {
    // An empty username fails the `+` and counts as invalid, but usernameError catches blanks
    // first.
    val invalidRegex = "^[A-Za-z0-9!#\$%&`*@+\\-/=?^_'.{|}~]+\$".toRegex()
    return !invalidRegex.matches(username)}

// An e-mail style username may not have consecutive periods before the "@"
fun isEmailInUsername(username: String): Boolean {
    return username.contains("@") && username.substringBefore("@").contains("..")
}

fun hasEdgePeriod(username: String): Boolean {
    return username.startsWith(".") || username.endsWith(".")
}

/**
 * Greater than 100 characters
 *
 * Checks whether the length of the string is more than 100 characters
 */
fun isUsernameTooLong(username: String): Boolean {
    return username.length > 100
}

fun isAccountNumber(accountNumber: String): Boolean {
    // Since matches() must cover the whole input, this accepts exactly 10 or 11 digits.
    val regex = "^\\d{10}|\\d{11}$".toRegex()
    return accountNumber.length >= 10 && regex.matches(accountNumber)
}

fun isEmailAddress(emailAddress: String): Boolean {
    // The domain is a bracketed four-number literal or dot-separated labels ending in two or more
    // letters.
    val regex =
        "^(([^<>()\\[\\]\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$".toRegex()
    return regex.matches(emailAddress)
}

fun isPhoneNumber(phoneNumber: String): Boolean {
    val regex = "^\\d{10}$".toRegex()
    // Requires exactly 10 digits, the same count PhoneNumberTransformation displays.
    return phoneNumber.length == 10 && regex.matches(phoneNumber)
}

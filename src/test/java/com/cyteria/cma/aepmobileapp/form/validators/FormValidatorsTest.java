/*
 * Exercises the view-based validators on real EditText widgets, and the Compose-side rules in
 * ValidationKt and PhoneNumberTransformation on plain strings. Each validator is built fresh and
 * given a field made by field(), so no state passes between checks. The only exception is the
 * confirmation field that PasswordMatchValidator is built with. The password inputs are chosen so
 * that each fails one rule, or so that the rule reported when several apply is pinned down.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.input.PhoneNumberTransformation;
import ui.input.ValidationKt;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorsTest {

    /**
     * Validators read from an EditText, so each input goes into a real widget built on the
     * Robolectric application context.
     */
    private EditText field(String text) {
        EditText editText = new EditText(ApplicationProvider.getApplicationContext());
        editText.setText(text);
        return editText;
    }

    @Test
    public void bankFormFieldsFollowTheirRules() {
        AccountNameValidator name = new AccountNameValidator();
        assertTrue(name.isValid(field("Jane Q. Public")));
        assertFalse(name.isValid(field("J")));
        // A one-letter name maps to the length message and "Jo#" maps to the characters message,
        // so length and character set are judged apart.
        assertEquals(R.string.invalid_name_on_account_length, name.getErrorMessageId(field("J")));
        assertEquals(R.string.invalid_name_on_account_chars, name.getErrorMessageId(field("Jo#")));

        RoutingNumberValidator routing = new RoutingNumberValidator();
        assertTrue(routing.isValid(field("011000015")));
        // This number differs from the accepted one only in its last digit; the all-zero number
        // and the eight-digit 01100001 are rejected as well.
        assertFalse(routing.isValid(field("011000016")));
        assertFalse(routing.isValid(field("000000000")));
        assertFalse(routing.isValid(field("01100001")));

        // Built with 5 and 5, it accepts exactly five characters here: four characters fail, and
        // so do ten (the hyphenated nine-digit form).
        TextLengthValidator zip = new TextLengthValidator(5, 5);
        assertTrue(zip.isValid(field("12345")));
        assertFalse(zip.isValid(field("1234")));
        assertFalse(zip.isValid(field("12345-6789")));
    }

    @Test
    public void passwordAndContactFieldsFollowTheirRules() {
        // Both passwords are eight characters long, so the first one fails on its run of six a's,
        // not on its length.
        assertFalse(new RepeatAwareLengthValidator().isValid(field("aaaaaab1")));
        assertTrue(new RepeatAwareLengthValidator().isValid(field("abcdefg1")));
        assertFalse(new NoConsecutiveSpacesValidator().isValid(field("a  b")));
        // The confirmation field is passed at construction, and the comparison is case-sensitive:
        // the lowercase s in the second check fails.
        assertTrue(new PasswordMatchValidator(field("Secret1!")).isValid(field("Secret1!")));
        assertFalse(new PasswordMatchValidator(field("Secret1!")).isValid(field("secret1!")));
        assertFalse(new InvalidCharacterValidator().isValid(field("pass\u00e9word")));
        assertTrue(new EmailValidator().isValid(field("jane@example.com")));
        assertFalse(new EmailValidator().isValid(field("jane@example")));
        assertTrue(new PhoneNumberValidator().isValid(field("(614) 555-0100")));
        assertFalse(new PhoneNumberValidator().isValid(field("6145550100")));
    }

    @Test
    public void composeInputRulesReportTheFirstFailure() {
        // getStringId is cast to int so the call resolves to assertEquals(long, long) instead of
        // being ambiguous with the Object overload. Three spaces report empty rather than spaces,
        // so blank input is judged before the space rule.
        assertEquals(R.string.password_empty, (int) ValidationKt.validatePassword("   ").getStringId());
        assertEquals(R.string.password_spaces, (int) ValidationKt.validatePassword("Abc def1!").getStringId());
        assertEquals(R.string.password_uppercase, (int) ValidationKt.validatePassword("abcdefg1!").getStringId());
        // Ab1! has an uppercase letter and no space, so only its length is left to fail.
        assertEquals(R.string.password_too_short, (int) ValidationKt.validatePassword("Ab1!").getStringId());
        assertTrue(ValidationKt.validatePassword("Abcdefg1!").getValid());
        assertEquals(R.string.registration_create_account_username_error_period, ValidationKt.usernameError(".jane"));
        // usernameError returns 0 when nothing is wrong and a string resource id otherwise; an
        // email-shaped name passes, and a leading period does not.
        assertEquals(0, ValidationKt.usernameError("jane.doe@example.com"));
        // Eleven digits count as an account number; nine do not.
        assertTrue(ValidationKt.isAccountNumber("12345678901"));
        assertFalse(ValidationKt.isAccountNumber("123456789"));
        // The input has eleven digits and the formatted text keeps the first ten, so the trailing
        // 9 does not appear. Java passes the empty span and paragraph style lists itself, since it
        // cannot use Kotlin's default arguments.
        assertEquals("(614) 555-0100",
                new PhoneNumberTransformation().filter(new AnnotatedString("61455501009", java.util.Collections.emptyList(), java.util.Collections.emptyList())).getText().getText());
    }
}

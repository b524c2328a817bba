/*
 * Validates a nickname for a bank payment account. It checks a character pattern, a 2–16 length
 * window, the account number currently typed in a companion field, and the nicknames of the user's
 * saved payment accounts. isValid combines all of these. getErrorMessageId repeats the pattern,
 * length and account-number checks to choose a message, and uses the default message for duplicate
 * or over-length input.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import java.util.AbstractCollection;
import java.util.Locale;

public class BankAccountDescriptionValidator implements Validator<EditText>
{
    /**
     * Each position must be a letter, digit, space, period, comma, underscore or hyphen. The
     * lookahead rejects any position followed by 14 or more digits in a row. The empty string
     * matches, so length is enforced separately.
     */
    private static final String VALID_PATTERN = "^((?!\\d{14,})[a-zA-Z0-9 .,_-])*$";
    /**
     * Overwritten on every getErrorMessageId call and read back only as that call's result.
     */
    private int messageId;
    private final UserProfile serviceContext;
    private final EditText accountNumberText;

    public BankAccountDescriptionValidator(UserProfile serviceContext,
                                           EditText accountNumberText)
    {
        this.serviceContext = serviceContext;
        this.accountNumberText = accountNumberText;
    }

    private boolean containsAccountNumber(String text)
    {
        if (text == null || text.isEmpty() || accountNumberText.getText() == null)
        {
            return false;
        }
        // The Editable is passed as a CharSequence, so the check sees whatever the account number
        // field holds at call time.
        return text.contains(accountNumberText.getText());
    }

    /**
     * its case Insensitive
     *
     * @param inputView outlines the bank view object
     * @return true if account nick name is unique.
     */
    private boolean isNotDuplicate(@NonNull EditText inputView)
    {
        Editable accountNickname = inputView.getText();
        // A null or empty account list makes every nickname count as unique.
        AbstractCollection<PaymentAccount> termsInfo = serviceContext.getPaymentAccounts();
        if ((termsInfo == null) || (termsInfo.isEmpty()))
        {
            return true;
        }
        for (PaymentAccount info : termsInfo)
        {
            // Both sides are lowercased, so "Checking" is a duplicate of a saved "checking".
            if (accountNickname.toString().toLowerCase(Locale.US)
                        .equals(info.getNickname().toLowerCase()) )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getErrorMessageId(@NonNull EditText inputView)
    {
        // The first failing check picks the message. For example, "a" matches the pattern but gets
        // the length message.
        String text = inputView.getText().toString();
        if (text.isEmpty())
        {
            messageId = R.string.invalid_bank_account_description_default;
        }
        else if (text.length() < 2)
        {
            messageId = R.string.invalid_bank_account_description_length;
        }
        else if (!text.matches(VALID_PATTERN))
        {
            messageId = R.string.invalid_bank_account_description_chars;
        }
        else if (containsAccountNumber(text))
        {
            messageId = R.string.invalid_bank_account_description_unique;
        }
        else
        {
            // length > 16 -- not providing a unique error message
            //  -- isValid() will return false and some end message
            //  -- will be shown
            messageId = R.string.invalid_bank_account_description_default;
        }
        return messageId;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        String text = inputView.getText().toString();
        if  (containsAccountNumber(text))
        {
            return false; // never allow an account description that contains an account number
        }
        // && short-circuits, so the saved-account scan runs only after the pattern matches. A
        // 17-character description passes the pattern and duplicate checks but fails the upper
        // bound.
        return text.matches(VALID_PATTERN) &&
                isNotDuplicate(inputView) &&
                text.length() > 1 && text.length() <= 16;
    }
}

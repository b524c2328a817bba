/*
 * Implements the create-user form. It finds the user ID, password and confirm-password inputs and
 * attaches validation rules to each through a form built from AppStateFactory. On continue it
 * sends the typed user ID and password to the presenter, along with the email from the
 * registration flow state and the user type from the fragment arguments. CreateUserFragment drives
 * it: setUpViews injects the fields and wires everything, onScreenResumed opens the presenter and
 * posts the header events, and onScreenPaused closes it. The three TextInputLayout fields are
 * shared by setUpViews, the rule builders and submitAccount, so they must be assigned before the
 * builders run.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.form.validators.PasswordMatchValidator;
import com.cyteria.cma.aepmobileapp.form.validators.PasswordNotUserIdValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoConsecutiveSpacesValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoSpacesValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoLeadingWhitespaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoTrailingWhitespaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.RepeatAwareLengthValidator;
import com.cyteria.cma.aepmobileapp.form.validators.InvalidCharacterValidator;
import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.form.validators.AllowedCharactersValidator;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import validation.ValidationRule;

public class CreateUserView extends BaseInjectableFragment {
    /**
     * Password length bounds, with the minimum and maximum in separate rules so each has its own
     * message.
     */
    private static final int PASSWORD_MAX_LENGTH = 255;
    private static final int PASSWORD_MIN_LENGTH = 8;
    /**
     * User ID bounds, both given to one rule with one message.
     */
    private static final int USER_ID_MAX_LENGTH = 320;
    private static final int USER_ID_MIN_LENGTH = 6;

    @Inject
    EventBus bus;

    @Inject
    CreateUserPresenter presenter;

    @Inject
    FragmentStateAccessor<RegistrationFlowState> flowStateHolderProvider;

    @Inject
    AppStateFactory formBuilderFactory;

    /**
     * Set in setUpViews; the confirm field is used only for its rules, while the other two are
     * also read by validators and on submit.
     */
    private TextInputLayout confirmPasswordLayout;
    private TextInputLayout userIdLayout;
    private TextInputLayout passwordLayout;

    @NonNull
    private List<ValidationRule> buildPasswordMatchRules() {
        ArrayList<ValidationRule> passwordMatchRules = new ArrayList<>();
        passwordMatchRules.add(new ValidationRule(
                new PasswordMatchValidator(passwordLayout.getEditText()),
                R.string.passwords_do_not_match
        ));
        return passwordMatchRules;
    }

    @NonNull
    private List<ValidationRule> buildPasswordRules() {
        ArrayList<ValidationRule> passwordRules = new ArrayList<>();
        passwordRules.add(new ValidationRule(
                new NoLeadingWhitespaceValidator(),
                R.string.invalid_starting_whitespace_msg
        ));
        passwordRules.add(new ValidationRule(
                new NoTrailingWhitespaceValidator(),
                R.string.invalid_trailing_whitespace_msg
        ));
        passwordRules.add(new ValidationRule(
                new NoConsecutiveSpacesValidator(),
                R.string.invalid_password_consecutive_spaces_msg
        ));
        passwordRules.add(new ValidationRule(
                new InvalidCharacterValidator(),
                R.string.invalid_character_entered
        ));
        passwordRules.add(new ValidationRule(
                new TextLengthValidator(PASSWORD_MIN_LENGTH, null),
                R.string.password_too_short
        ));
        passwordRules.add(new ValidationRule(
                new RepeatAwareLengthValidator(),
                R.string.repeat_characters_do_not_count_for_length
        ));
        passwordRules.add(new ValidationRule(
                new TextLengthValidator(null, PASSWORD_MAX_LENGTH),
                R.string.password_too_long
        ));
        // Compares against the user ID field's EditText, so userIdLayout must be found before this
        // builder runs.
        passwordRules.add(new ValidationRule(
                new PasswordNotUserIdValidator(userIdLayout.getEditText()),
                R.string.password_cannot_match_user_id
        ));
        return passwordRules;
    }

    @NonNull
    private List<ValidationRule> buildUserIdRules() {
        ArrayList<ValidationRule> userIdRules = new ArrayList<>();
        userIdRules.add(new ValidationRule(
                new NoSpacesValidator(),
                R.string.invalid_user_id_spaces_msg
        ));
        // Both bounds share one rule, so a 5-character ID and a 321-character ID get the same
        // message.
        userIdRules.add(new ValidationRule(
                new TextLengthValidator(USER_ID_MIN_LENGTH, USER_ID_MAX_LENGTH),
                R.string.invalid_user_id_character_length
        ));
        userIdRules.add(new ValidationRule(
                new AllowedCharactersValidator(),
                R.string.invalid_character_entered
        ));
        return userIdRules;
    }

    private void submitAccount(
            RegistrationFlowState registrationState,
            CreateUserArguments accountParameter,
            View contextView
    ) {
        // Text is read at click time, so the latest edits are sent, while the email and user type
        // come from values captured once in setUpViews.
        String userId = userIdLayout.getEditText().getText().toString();
        String password = passwordLayout.getEditText().getText().toString();
        presenter.requestAccountCreation(
                userId,
                password,
                registrationState.getEmailAddress(),
                accountParameter.getFindAccountUserType()
        );
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           CreateUserFragment fragment) {
        return inflater.inflate(R.layout.fragment_create_user, container, false);
    }

    public void onScreenPaused(CreateUserFragment fragment) {
        // Paired with open in onScreenResumed, so the presenter is closed whenever the screen is
        // not in the foreground.
        presenter.close();
    }

    public void onScreenResumed(CreateUserFragment fragment) {
        // Opened again on each resume because onScreenPaused closes it.
        presenter.open();

        bus.post(new ServicePayment());
        presenter.showCreateAccountHeader();
    }

    public void setUpViews(View view,
                           Bundle savedInstanceState,
                           CreateUserFragment fragment) {
        // The inherited injectDependencies runs first, then the activity component injects this
        // object's own fields, so bus, presenter and the accessor are null until this point.
        super.injectDependencies(view, savedInstanceState, fragment);
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);

        // collect fragment inputs
        RegistrationFlowState registrationState = flowStateHolderProvider.getState(fragment);

        // collect view fields to use in listeners
        userIdLayout = (TextInputLayout)view.findViewById(R.id.user_id_layout);
        // Both userIdLayout, found just above, and passwordLayout must be assigned before the rule
        // builders run, since the password and match rules capture their EditTexts.
        passwordLayout = (TextInputLayout)view.findViewById(R.id.password_layout);
        confirmPasswordLayout = (TextInputLayout)view.findViewById(R.id.confirm_password_layout);
        // Given to the form as its submit button and also gets the click listener below.
        View continueButton = view.findViewById(R.id.continue_button);

        // setup validation rules
        formBuilderFactory.getAppState()
                .addField(userIdLayout, buildUserIdRules())
                .addField(passwordLayout, buildPasswordRules())
                .addField(confirmPasswordLayout, buildPasswordMatchRules())
                .setSubmitButton(continueButton)
                .build();

        // setup button to create account
        CreateUserArguments accountParameter = (CreateUserArguments)fragment.getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY");
        // The fragment must be created with a CreateUserArguments under
        // "FRAGMENT_PARAMETER_KEY". The registration state and this argument are captured once
        // here and reused on every click.
        continueButton.setOnClickListener(
                v -> submitAccount(registrationState, accountParameter, v)
        );
    }
}

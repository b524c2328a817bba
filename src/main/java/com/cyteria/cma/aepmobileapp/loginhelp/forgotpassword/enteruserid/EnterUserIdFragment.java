package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.form.validators.NoSpacesValidator;
import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import validation.ValidationRule;

/** The view logic of the screen requesting a User ID. */
public class EnterUserIdFragment implements UserIdPresenter.UserIdView {

    /** The factory for generating form builders. */
    AppStateFactory formBuilderFactory = new AppStateFactory();

    /** The factory for generating a user ID presenter. */
    UserIdPresenter.UserIdPresenterFactory presenterFactory = new UserIdPresenter.UserIdPresenterFactory();

    /** The event bus. */
    @Inject
    EventBus bus;

    @Inject
    Opco opco;

    /** The presenter for this display. */
    private UserIdPresenter presenter;
    /** The input for the user ID. */
    private TextInputLayout userIdInput;
    /** The continue button. */
    private View continueButton;

    /** Create the presenter, bind the views and build validation rules. */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState, EnterUserIdHostFragment host) {
        // The bus and opco fields are filled by the injection in onCreateView, so that call must
        // already have run or the presenter gets null dependencies.
        presenter = presenterFactory.create(bus, opco, this);
        userIdInput = view.findViewById(R.id.user_id);

        continueButton = view.findViewById(R.id.continue_button);
        // Both rules guard the user ID field and are tied to the continue button through
        // setSubmitButton; the spaces rule is listed first.
        formBuilderFactory.getAppState()
                .addValidations(userIdInput, Arrays.asList(new ValidationRule[]{
                        new ValidationRule<>(new NoSpacesValidator(),
                                R.string.invalid_user_id_spaces_msg),
                        new ValidationRule<>(new TextLengthValidator(1, null),
                                R.string.invalid_user_id_msg)}))
                .setSubmitButton(continueButton).build();
        // Look up the e-mail address when continue is clicked.
        continueButton.setOnClickListener(this::onContinueClicked);
    }


    /** Close the presenter and store the entered user ID. */
    public void onPause(EnterUserIdHostFragment host) {
        // The typed text is saved on every pause so that loadUserId can put it back on the next
        // resume.
        presenter.close();
        String userId = userIdInput.getEditText().getText().toString();
        presenter.saveUserId(userId);
    }

    /** Open the presenter, restore the user ID and show the header. */
    public void onResume(EnterUserIdHostFragment host) {
        // The presenter is opened before the stored user ID is requested and the header text is
        // posted.
        presenter.open();
        presenter.loadUserId();
        presenter.showForgotPasswordHeader();
    }

    /** Click handler for the continue button. */
    private void onContinueClicked(View v) {
        // The indicator shown here is hidden by whichever presenter handler receives the lookup
        // result.
        presenter.showLookingUpEmail();
        presenter.requestEmail(userIdInput.getEditText().getText().toString());
    }

    /** {@inheritDoc} */
    @Override
    public void showUserId(String userId) {
        // This assumes the layout places an EditText inside the TextInputLayout, because
        // getEditText() returns null otherwise.
        userIdInput.getEditText().setText(userId);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, EnterUserIdHostFragment host) {
        // Injection happens here, so bus and opco are set before onViewCreated builds the
        // presenter from them.
        UiUtils.applicationOfFragment(host).getApplicationComponent().inject(this);

        View view = inflater.inflate(R.layout.fragment_login_help_enter_userid, container, false);
        return view;
    }
}

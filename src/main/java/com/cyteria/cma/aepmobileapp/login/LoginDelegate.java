/*
 * Drives the login screen: it wires the form's views to listeners, keeps the login button enabled
 * only while both fields hold text, and passes credentials, the remember-me choice and navigation
 * requests to a LoginPresenter. The activity calls attachPresenter on create, which builds the
 * presenter from the fingerprint helper and launch parameters. Each onResume then reopens that
 * presenter, rereads launch parameters from the intent, clears a stored date key and starts an
 * update check whose result arrives in onUpdateNeeded. An optional update marks the launch
 * parameters as disallowing login and posts a dialog, and resetLoginForm rebuilds the view
 * references and applies that disabled state.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.ActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.analytics.Login;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.LoginDisabledUpdateDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.UpdateAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivityQtn;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.DataBindingTool;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.customerapp.im.R;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker.ForceUpdateCheckerFactory;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker.OnUpdateNeededListener;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker.UpdateLevel;

import javax.inject.Inject;

/**
 * Implements the view, input-listener and update-listener callbacks itself, so the presenter, the
 * field listeners and the update checker are all handed this one object.
 */
@LayoutBinding(resource = ActivityLayout.ACTIVITY_LOGIN)
public class LoginDelegate extends ActivityDelegate implements LoginPresenter.LoginView,
        LoginInputListeners.ResultListener, LoginInputListeners.SubmitCallback, OnUpdateNeededListener {
    /**
     * Preference key removed on every onResume; package-private, so other code in this package can
     * refer to the same key.
     */
    static final String LAST_DATE_SELECTED_KEY = "LAST_DATE_SELECTED_KEY";
    /**
     * Package-private and created inline, so code in this package can replace these collaborators
     * before they are used.
     */
    DataBindingTool dbTool = new DataBindingTool();
    IntentFactory intentFactory = new IntentFactory();
    LoginPresenter.LoginPresenterFactory presenterFactory = new LoginPresenter.LoginPresenterFactory();
    UriWrapper uriWrapper = new UriWrapper();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    PhoneDialer dialer = new PhoneDialer();
    /**
     * Null until attachPresenter runs; the lifecycle methods below dereference it, so
     * attachPresenter must be called first.
     */
    LoginPresenter presenter;
    /**
     * cmaPreferences and preferences share a type but are separate fields: preferences is read for
     * the selected environment and the date key, while cmaPreferences is only handed to the
     * login-disabled dialog.
     */
    @Inject
    TokenPreferences cmaPreferences;
    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;
    @Inject
    TokenPreferences preferences;
    /**
     * Set from the deeplink in setUpScreen, replaced by the intent extra in onResume (null when
     * that extra is absent) and re-read in onUpdateNeeded; a null value leaves the form enabled in
     * resetLoginForm.
     */
    LaunchParameters loginParams;
    private EditText userIdField;
    private EditText passwordField;
    private Button loginButton;
    private TextView loginHelpButton;
    private TextView registerButton;
    private SwitchCompat rememberMeSwitch;
    /**
     * Created in setUpScreen from the injected factory and passed to the presenter in
     * attachPresenter.
     */
    private FingerprintEligibilityHelper fingerprintEligibilityHelper;
    private TextView privacyLink;
    private View environmentPickerLink;
    private View featureTogglesLink;
    private View outageButton;
    @Inject
    FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory;

    /**
     * Replaced by a new checker on every resume.
     */
    ForceUpdateChecker forceUpdateChecker;
    ForceUpdateCheckerFactory forceUpdateCheckerFactory = new ForceUpdateCheckerFactory();
    /**
     * Shared feedback singleton; its intercept is disabled on every resume and, when the feature
     * is enabled, on each form reset.
     */
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();

    /**
     * Called from onPostResume, so the username label is announced after each resume.
     */
    private void showUsernameAccessibilityHint() {
        String usernameString = qtn.getResources().getString(R.string.login_view_username);
        cmaAccessibilityManager.announceText(usernameString, 2);
    }

    @NonNull
    private LaunchParameters getLoginParamsFromDeeplink() {
        LaunchParameters launchParameters = (LaunchParameters) getActivityParameter(qtn);
        return launchParameters == null ? DeeplinkRoutes.NO_DEEPLINK : launchParameters;
    }

    /**
     * A null bundle or a missing key both map to DO_NOTHING, so onResume can pass intent extras
     * that may be null.
     */
    private LogoutNavigation getLogoutNavigation(Bundle bundle) {
        return bundle != null && bundle.get("LOGOUT_NAVIGATION_KEY") != null ?
                (LogoutNavigation) bundle.get("LOGOUT_NAVIGATION_KEY") :
                LogoutNavigation.DO_NOTHING;
    }

    /**
     * Each call creates a new checker bound to the application context with this delegate as its
     * listener; the outcome arrives in onUpdateNeeded.
     */
    private void checkForAppUpdate() {
        forceUpdateChecker = forceUpdateCheckerFactory.create(qtn.getApplicationContext(), this);
        forceUpdateChecker.checkForUpdate();
    }

    /**
     * Checks length only, so a username of spaces counts as filled until the focus listener trims
     * it.
     */
    private boolean isLoginFormFilled() {
        return userIdField.length() > 0 && passwordField.length() > 0;
    }

    /**
     * With a stored refresh token the request never asks to remember the user, even though
     * resetLoginForm shows the switch as on in that case; remember-me is only requested when no
     * token exists.
     */
    private boolean shouldRememberMe() {
        if (presenter.getRefreshToken() != null) {
            return false;
        } else {
            return rememberMeSwitch.isChecked();
        }
    }

    /*************************
     * Event Callback Methods
     *************************/

    private void onFingerprintClicked(View view) {
        // Bound to the fingerprint icon in clearFingerprintData.
        presenter.showBiometricDialog();
    }

    private void onUpdateAlertClick(View view) {
        // Passes true, whereas the REQUIRED branch of onUpdateNeeded passes false for the same
        // dialog type.
        bus.post(new NotificationEvent(new UpdateAppDialog(qtn, opco, true)));
    }

    private void onUserIdFocusChanged(View view, boolean hasFocus) {
        // Trim surrounding whitespace from the username
        EditText userId = (EditText) view;
        // Runs on both gaining and losing focus; setText replaces the field contents, which also
        // notifies the text watchers added in bindListeners.
        userId.setText(userIdField.getText().toString().trim());
        UiUtils.hideSoftKeyboard(view);
    }

    private void onLoginButtonClick(View view) {
        // The trigger method tells this tap apart from the enter-key path in onEnterKeyPressed;
        // both then run attemptLogin.
        trackEvent(new Login(Login.TriggerMethod.BUTTON_TAP));
        attemptLogin();
    }

    private void onPrivacyLinkClick(LoginActivityQtn qtn, View view) {
        openPrivacyPolicy(qtn);
    }

    private void onRegisterClick(View view) {
        presenter.navigateToRegistration();
    }

    private static void onRememberMeClick(LoginActivityQtn qtn, View view) {
        // Only hides the keyboard; the switch toggles its own checked state, which
        // shouldRememberMe reads when the login is submitted.
        qtn.hideKeyboard();
    }

    private void onEnvironmentPickerClick(View view) {
        openEnvironmentPicker();
    }

    private void onFeatureTogglesClick(View view) {
        openFeatureFlags();
    }

    private static void onPasswordFocusChanged(View view, boolean hasFocus) {
        UiUtils.hideSoftKeyboard(view);
    }

    /**
     * Pre-populates the password field for the selected test environment on dev or proguarded builds.
     *
     * @param buildType the current build type
     */
    private void prefillDevCredentials(String buildType) {
        // Does nothing for other build types or when no environment was picked; any environment
        // other than external or local clears the password field.
        if (("dev".equals(buildType) || "proguarded".equals(buildType)) && preferences.getString("SELECTED_ENVIRONMENT") != null) {
            if (preferences.getString("SELECTED_ENVIRONMENT").equals("external")) {
                passwordField.setText(R.string.test_external_password);
            } else if (preferences.getString("SELECTED_ENVIRONMENT").equals("local")) {
                passwordField.setText(R.string.mock_password);
            } else {
                passwordField.setText("");
            }
        }
    }

    private void openFeatureFlags() {
        qtn.startActivity(new Intent(qtn, FeatureFlagsActivity.class));
    }

    private void openPrivacyPolicy(LoginActivityQtn qtn) {
        qtn.startActivity(intentFactory.newExplicitIntent(qtn, PrivacyPolicyActivityQtn.class));
    }

    private void attemptLogin() {
        // If the username field had focus, clearing it runs onUserIdFocusChanged, which trims the
        // username before it is read below.
        userIdField.clearFocus();
        passwordField.clearFocus();
        qtn.hideKeyboard();
        cmaAccessibilityManager.announceResource(R.string.logging_you_in, 0);

        // shouldRememberMe is evaluated at submit time, so the presenter gets the switch state at
        // the moment of the request.
        presenter.requestLogin(userIdField.getText().toString(),
                passwordField.getText().toString(), shouldRememberMe());
    }


    /**********************
     * Override Methods
     **********************/

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Injection must come before the next statement, which reads the injected factory; the
        // launch parameters read here are later handed to the presenter by attachPresenter.
        UiUtils.appComponentOfActivity(qtn)
                .inject(this);
        fingerprintEligibilityHelper =
                fingerprintEligibilityHelperFactory.createFingerprintEligibilityHelper(qtn);
        loginParams = getLoginParamsFromDeeplink();
    }

    @Override
    public void onUpdateNeeded(@NonNull UpdateLevel updateLevel) {
        // Any level other than REQUIRED and OPTIONAL is ignored.
        switch (updateLevel) {
            case REQUIRED:
                bus.post(new NotificationEvent(new UpdateAppDialog(qtn, opco, false)));
                break;
            case OPTIONAL:
                // Rereads the activity parameter and marks it as not allowing login fields; the
                // dialog gets this object, and resetLoginForm disables the form whenever
                // loginParams reports that flag as false.
                loginParams = getLoginParamsFromDeeplink();
                loginParams.setAllowLoginFields(false);
                bus.post(new NotificationEvent(
                        new LoginDisabledUpdateDialog(loginParams, presenter,
                                cmaPreferences, qtn, opco, false)));
                break;
            default:
                break;
        }
    }

    @Override
    public void onEnterKeyPressed() {
        // The button is enabled only while both fields hold text (see onResult), so the enter key
        // cannot submit an empty form.
        if (loginButton.isEnabled()) {
            trackEvent(new Login(Login.TriggerMethod.ENTER_KEY));
            attemptLogin();
        }
    }

    @Override
    public void resetLoginForm() {
        // Opens the presenter and binds the layout before looking views up; each call refreshes
        // every view reference and reattaches the listeners.
        presenter.open();
        dbTool.bind(this, qtn);
        outageButton = qtn.findViewById(R.id.outage_button);
        environmentPickerLink = qtn.findViewById(R.id.environment_picker_link);
        featureTogglesLink = qtn.findViewById(R.id.feature_toggles_link);
        userIdField = (EditText) qtn.findViewById(R.id.user_id_field);
        passwordField = (EditText) qtn.findViewById(R.id.password_field);
        loginButton = (Button) qtn.findViewById(R.id.login_button);
        loginHelpButton = (TextView) qtn.findViewById(R.id.login_help_button);
        registerButton = (TextView) qtn.findViewById(R.id.register_button);
        rememberMeSwitch = (SwitchCompat) qtn.findViewById(R.id.remember_me_switch);
        privacyLink = (TextView) qtn.findViewById(R.id.privacy_link);
        LinearLayout tappableUpdateAlertArea =
                (LinearLayout) qtn.findViewById(R.id.tappable_update_alert_area);


        // The environment and feature-flag links are shown only on builds without push enabled;
        // otherwise they keep the visibility the layout gives them.
        if (!buildConfigWrapper.isPushEnabled()) {
            environmentPickerLink.setVisibility(View.VISIBLE);
            featureTogglesLink.setVisibility(View.VISIBLE);
        }

        // Plain text with no suggestions, so the keyboard offers no corrections for the username.
        userIdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        bindListeners((LoginActivityQtn) qtn);

        if (buildConfigWrapper.isMedalliaEnabled()) {
            medalliaDigitalWrapper.disableIntercept();
        }

        // A stored refresh token shows the switch as on, but shouldRememberMe still returns false
        // in that case.
        if (presenter.getRefreshToken() != null) {
            rememberMeSwitch.setChecked(true);
        }
        prefillDevCredentials(buildConfigWrapper.getBuildType());

        // When login fields are disallowed, the inputs, help and register links and the switch are
        // disabled, the register text is greyed, and the update alert area becomes a tap target
        // that reopens the update dialog.
        if (loginParams != null && !loginParams.getAllowLoginFields()) {
            userIdField.setEnabled(false);
            passwordField.setEnabled(false);
            loginHelpButton.setEnabled(false);
            rememberMeSwitch.setEnabled(false);
            registerButton.setEnabled(false);
            registerButton.setTextColor(qtn.getResources().getColor(android.R.color
                    .tertiary_text_light));
            tappableUpdateAlertArea.setVisibility(View.VISIBLE);
            tappableUpdateAlertArea.setOnClickListener(this::onUpdateAlertClick);
        }
    }

    @Override
    public void closeLoginScreen() {
        // Only clears the text; the activity stays open, and goBack is what finishes it.
        userIdField.setText("");
        passwordField.setText("");
    }

    @Override
    public void goBack() {
        qtn.finish();
    }

    @Override
    public void onResult() {
        // Called through the ResultListener interface; enables the button only when both fields
        // have at least one character.
        loginButton.setEnabled(isLoginFormFilled());
    }

    public void attachPresenter(Bundle savedInstanceState, LoginActivityQtn qtn) {
        super.initialize(null, qtn);
        // The presenter is built from fingerprintEligibilityHelper and loginParams, which
        // setUpScreen assigns; if they are still unset here, the presenter receives null for them.
        presenter = presenterFactory.create(qtn, bus, this, fingerprintEligibilityHelper,
                loginParams);
    }

    public void detachPresenter(LoginActivityQtn qtn) {
        // Closes the presenter on every pause; onResume reopens this same instance rather than
        // creating a new one.
        presenter.close();
    }

    public void onPostResume(LoginActivityQtn qtn) {
        showUsernameAccessibilityHint();
    }


    @Override
    public void showFingerprintPrompt() {
        rememberMeSwitch.setVisibility(View.GONE);
    }

    public void onResume(@NonNull LoginActivityQtn qtn) {
        // Reopen the presenter when the screen resumes
        presenter.open();

        bus.post(new LoginStartedEvent());


        presenter.hideLoading();
        // When extras exist, loginParams is replaced by the intent extra, or by null if that key
        // is missing; a null extras bundle keeps the previous value.
        Bundle extras = qtn.getIntent().getExtras();

        if (extras != null) {
            loginParams = (LaunchParameters) extras.getSerializable("ACTIVITY_PARAMETER_KEY");
        }

        // Cleared on every resume, before the update check starts.
        preferences.remove(LAST_DATE_SELECTED_KEY);
        checkForAppUpdate();
        // extras may be null here; getLogoutNavigation maps that to DO_NOTHING.
        presenter.handleLogoutNavigation(getLogoutNavigation(extras));
        medalliaDigitalWrapper.disableIntercept();
    }

    protected void bindListeners(LoginActivityQtn qtn) {
        // Each field's text watcher is given this delegate as its callback, and only the password
        // field handles editor actions.
        userIdField.addTextChangedListener(new LoginInputListeners.TextChangedListener(this));
        userIdField.setOnFocusChangeListener(this::onUserIdFocusChanged);
        passwordField.addTextChangedListener(new LoginInputListeners.TextChangedListener(this));
        passwordField.setOnEditorActionListener(new LoginInputListeners.EditorActionListener(this));
        loginButton.setOnClickListener(v -> onLoginButtonClick(v));

        // The help action and the click listener share the presenter: a click first navigates to
        // login help, then tracks the help analytics event.
        LoginHelpAction loginHelpAction = new LoginHelpAction(qtn, intentFactory,
                presenter);
        loginHelpButton.setOnClickListener(new LoginHelpClickListener(loginHelpAction, presenter));
        privacyLink.setOnClickListener(view -> onPrivacyLinkClick(qtn, view));
        outageButton.setOnClickListener(new OutagesClickListener(qtn, presenter));

        registerButton.setOnClickListener(view -> onRegisterClick(view));

        rememberMeSwitch.setOnClickListener(view -> onRememberMeClick(qtn, view));

        environmentPickerLink.setOnClickListener(this::onEnvironmentPickerClick);
        featureTogglesLink.setOnClickListener(this::onFeatureTogglesClick);
        // Set last, and replaces any earlier focus listener on the password field.
        passwordField.setOnFocusChangeListener(LoginDelegate::onPasswordFocusChanged);
    }


    @Override
    public ActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void clearFingerprintData() {
        // Show the fingerprint icon and let it open the biometric prompt
        ImageView fingerprintIcon = (ImageView) qtn.findViewById(R.id.fingerprint_icon);
        // The icon is looked up on each call rather than cached with the other views in
        // resetLoginForm.
        fingerprintIcon.setVisibility(View.VISIBLE);
        fingerprintIcon.setOnClickListener(this::onFingerprintClicked);
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        // Returns a new provider on each call.
        return new DefaultAuthenticationProvider();
    }

    void openEnvironmentPicker() {
        qtn.startActivity(new Intent(qtn, EnvironmentPickerActivityQtn.class));
    }

    /**
     * Static nested listener holding its own references, so it does not capture the delegate;
     * navigation runs before analytics tracking.
     */
    static class LoginHelpClickListener implements View.OnClickListener {
        private LoginHelpAction loginHelpCommand;
        private BasePresenter presenter;

        public LoginHelpClickListener(LoginHelpAction loginHelpCommand, BasePresenter presenter) {
            this.loginHelpCommand = loginHelpCommand;
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v) {
            loginHelpCommand.navigateToLoginHelp();
            presenter.trackAnalyticsEvent(new LoginHelp(LoginHelp.Type.LOGIN_HELP));
        }
    }
}

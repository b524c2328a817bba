/*
 * Provides the screen behaviour that the app's activities share. An activity hands itself to
 * initialize, which injects dependencies and checks that the session is active. It then either
 * builds the screen and its presenter, or sends the user to the splash screen. The presenter
 * drives the screen through the View2 methods, which show and hide overlays, dialogs and bottom
 * sheets, start activities, open websites and log out. Overlay fields are non-null only while
 * their view is attached, and onBackPressed reads them to decide whether a back press is ignored,
 * closes an overlay, pops fragments or leaves the screen.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.AuthenticatedUrlBuilder;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.ConnectionType;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicator;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.customerapp.im.R;
import app.dialogs.LoadingAnimationEndEvent;
import app.errors.SessionExpiredDialog;
import paperlessterms.PaperlessTermsConfiguration;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class ActivityDelegate implements ActivityPresenter.View2 {

    /**
     * Intent extra key under which startActivityForResult stores the parameter block and
     * getActivityParameter reads it back in the started activity.
     */
    public static final String ACTIVITY_PARAMETER_KEY = "ACTIVITY_PARAMETER_KEY";
    /**
     * Extra keys for the messaging and navigation values that logout hands to the login activity.
     */
    public static final String LOGOUT_MESSAGING_KEY = "LOGOUT_MESSAGING_KEY";
    public static final String LOGOUT_NAVIGATION_KEY = "LOGOUT_NAVIGATION_KEY";
    /**
     * Extra key under which finishActivityForResult returns its Serializable result to the caller.
     */
    public static final String ACTIVITY_RESULT_KEY = "ACTIVITY_RESULT_KEY";
    /**
     * Message id that makes showLoadingIndicator show a bare spinner; any other id selects the
     * labelled variant.
     */
    static final int NO_MESSAGE_ID = -1;
    @Inject
    protected EventBus bus;
    @Inject
    ActivityNavigator activityLauncher;
    @Inject
    public BuildConfigWrapper buildConfigWrapper;
    @Inject
    public FragmentNavigator fragmentController;
    @Inject
    public NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory;
    @Inject
    public LoadingIndicatorFactory loadingIndicatorViewFactory;
    @Inject
    public PaperlessTermsLayout.PaperlessTermsLayoutFactory paperlessTermsViewWithHeaderQtnFactory;
    @Inject
    public SecurityCodeView.Factory securityCodeErrorViewQtnFactory;
    @Inject
    ServiceSecurityChecker.ServiceSecurityCheckerFactory authenticatedContextFactory;
    @Inject
    protected Opco opco;
    @Inject
    public InformationalModalDisplayer modalDisplayer;
    @Inject
    BiometricModalDisplayer biometricModalDisplayer;
    @Inject
    AuthenticatedUrlBuilder ssoUrlBuilder;
    @Inject
    public ToastWrapper toaster;
    @Inject
    UriWrapper uriWrapper;
    @Inject
    public IntentFactory intentFactory;
    @Inject
    protected FragmentFactory fragmentFactory;
    @Inject
    public LogWrapper logWrapper;
    @Inject
    protected TokenPreferences preferences;
    @Inject
    InputModalDisplayer inputModalDisplayer;
    @Inject
    public AnimationFactory animationFactory;
    @Inject
    PhoneDialer dialer;
    @Inject
    public BundleFactory bundleFactory;
    @Inject
    protected CmaAccessibilityManager cmaAccessibilityManager;

    /**
     * Session state read for authentication, security codes and SSO URLs; mutableServiceContext is
     * the injected type through which this class writes session flags and weather intervals.
     */
    @Inject
    protected UserProfile serviceContext;
    @Inject
    protected AccountView mutableServiceContext;

    /**
     * The activity this delegate serves, set in initialize; nearly every method dereferences it,
     * so nothing else may run before initialize.
     */
    protected BaseActivity qtn;

    protected ActivityPresenter presenter;

    private String destination;
    private String websiteUrl;
    private Account foundAccount;

    /**
     * One bottom-sheet instance reused for every showStaticInfoBottomSheet call.
     */
    StaticInfoFragment staticInfoFragment = new StaticInfoFragment();
    Bundle params = new Bundle();
    /**
     * Replacement dialog that showDialog uses for a session-expired modal when fingerprint login
     * is enrolled.
     */
    app.dialogs.SessionExpiredDialog usernamePasswordLoginDialog = new app.dialogs.SessionExpiredDialog();
    DialogParameters dialogParameters;

    protected BackPressHandler onBackPressedListener;
    /**
     * One-shot listener: handleActivityResult clears it after delivering a single result.
     */
    private ActivityResultListener onActivityResultListener;

    private ActivityPresenter.PresenterFactory presenterFactory = new ActivityPresenter.PresenterFactory();
    SecurityCodeView securityCodeErrorView;
    /**
     * For the loading indicator, the network error view and the paperless terms view, null means
     * not shown, which is what the is...Shown checks and onBackPressed test.
     */
    NetworkErrorView networkErrorView;
    LoadingIndicator loadingIndicator;
    PaperlessTermsLayout paperlessTermsAndConditionsWithHeaderView;

    protected ActivityPresenter createPresenter() {
        // Relies on qtn already being set; initialize assigns it before calling this.
        return presenterFactory.create(bus, qtn.getBaseContext(), this);
    }

    @CallSuper
    public void initialize(Bundle savedInstanceState, BaseActivity activity) {
        // Injection must come first because the security check below uses the injected
        // authenticatedContextFactory and serviceContext.
        UiUtils.appComponentOf(activity).injectActivityDelegate(this);
        this.qtn = activity;

        // With no active session the screen is never built and presenter stays null, so
        // getPresenter then returns null.
        if (isSecurityCheckPassed()) {
            setUpScreen(savedInstanceState);
            presenter = createPresenter();
            UiUtils.appComponentOf(activity).injectPresenter(presenter);
        } else {
            logWrapper.debug(this.getClass().getName(), "Security check failed." +
                    " Check the security context.");
            // Starting splash and finishing this activity means the unauthenticated screen is not
            // left on the back stack.
            redirectToSplash(activity);
        }
    }

    /**
     * Subclasses build their views here; it runs only after the session check passes and before
     * the presenter exists.
     */
    protected abstract void setUpScreen(Bundle savedInstanceState);

    @CallSuper
    public void backToPreviousScreen() {
        // Calls the framework's back handling directly; going through qtn.onBackPressed would
        // route straight back into this delegate.
        qtn.navigateBackDefault();
    }

    /**
     * Delivers the result to the listener registered before launching, then clears it so a later
     * result cannot reach a stale listener; with no listener the result is dropped.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.onActivityResultListener != null) {
            this.onActivityResultListener.onActivityResult(requestCode, resultCode, data);
            this.onActivityResultListener = null;
        }
    }

    public void setActivityResultListener(ActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    @Override
    public final void onBackPressed() {
        // While a loading indicator or network error overlay is attached, back presses are ignored
        // entirely.
        if (isLoadingIndicatorShown() || isNetworkErrorShown()) {
            return;
        }
        // Precedence: an open paperless terms sheet is closed first; otherwise a registered
        // handler gets the chance to consume the press.
        if (isPaperlessTermsShown()) {
            hidePaperlessTerms();
        } else if (hasBackPressedListener()) {
            // A false return declines the press; it then pops the child back stack of the fragment
            // in fragment_holder, then the activity's fragment back stack, and only then leaves
            // the screen.
            if (!onBackPressedListener.onBackPressed()) {
                FragmentManager fm = qtn.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.fragment_holder);
                if (fragment != null) {
                    popFragmentBackStack(fm, fragment);
                } else {
                    backToPreviousScreen();
                }
            }
        } else {
            // Without a handler, fragment back stacks are not consulted and the screen is left
            // directly.
            backToPreviousScreen();
        }
    }

    public void setBackPressedListener(BackPressHandler onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    protected void trackEvent(AnalyticsEvent analyticsEvent) {
        getPresenter().trackEvent(analyticsEvent);
    }

    // ---------------- View2 interface methods ----------------

    @Override
    public void hidePaperlessTerms() {
        if (isPaperlessTermsShown()) {
            Animation animation = animationFactory.loadAnimation(qtn, R.anim.slide_out_to_bottom);
            paperlessTermsAndConditionsWithHeaderView.startAnimation(animation);
            getInterstitialHolder().removeView(paperlessTermsAndConditionsWithHeaderView);
            // Clearing the field lets showPaperlessTerms add a new sheet and lets back presses
            // reach the other handlers again.
            paperlessTermsAndConditionsWithHeaderView = null;
        }
    }

    @Override
    public boolean isFragmentShowing(Class<? extends Fragment> fragmentClass) {
        return fragmentController.isInBackStack(qtn, fragmentClass);
    }

    @Override
    public void navigateToFragment(Class<? extends Fragment> fragment) {
        fragmentController.popBackStackTo(qtn, fragment);
    }

    @Override
    public void startActivityForResult(@NonNull StartNewActivityForResultEvent event) {
        Intent i = intentFactory.newExplicitIntent(qtn, event.getActivityClassToStart());
        i.putExtra(ACTIVITY_PARAMETER_KEY, event.getParameterBlock());
        // A task-starting launch also clears the existing task, so the new activity becomes the
        // root of a fresh task.
        if (event.isStartsTask()) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        qtn.startActivityForResult(i, event.getRequestCode());
        ActivityAnimation activityAnimation = event.getActivityAnimation();
        if (activityAnimation != null) {
            // Overriding the transition right after the start call replaces the default animation
            // for this launch only.
            qtn.overridePendingTransition(activityAnimation.getEnterAnimation(), activityAnimation.getExitAnimation());
        }
    }

    @Override
    public void showBiometricDialog(@NonNull ModalDialogDefinition modal) {
        DialogParameters parameters = modal.toModal(qtn.getResources(), bus, opco);
        biometricModalDisplayer.showBiometricDialog(parameters, qtn.getSupportFragmentManager(), bus);
    }

    @Override
    public void showDialog(ModalDialogDefinition modal) {
        // While the session is still valid, ask for username and password instead
        if (modal instanceof SessionExpiredDialog) {
            if (serviceContext.isFingerprintAuthenticationEnrolled() && !serviceContext.requiresUsernamePasswordAuthentication()) {
                mutableServiceContext.setRequiresUsernamePasswordAuthentication(true);
                modal = usernamePasswordLoginDialog;
            }
        }
        DialogParameters parameters = modal.toModal(qtn.getResources(), bus, opco);
        modalDisplayer.showInformationalModal(parameters, qtn.getSupportFragmentManager());
    }

    @Override
    public void showSecurityCodeView(SecurityCodeRequiredEvent securityCodeRequiredEvent) {
        Animation animation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_in);
        // The security code overlay is added to the window's content frame, not to the
        // interstitial holder used by paperless terms.
        securityCodeErrorView = securityCodeErrorViewQtnFactory.create(qtn, securityCodeRequiredEvent);
        securityCodeErrorView.startAnimation(animation);

        getContentContainer().addView(securityCodeErrorView);
    }

    @Override
    public void finishActivity() {
        qtn.finish();
    }

    @Override
    public void completeCmaLogin(String destination, @Nullable Account account) {
        openWebsiteForAccount(destination, account);
    }

    @Override
    public void leaveAppUnauthenticated(String websiteUrl) {
        // Stored in the field because openWebsite reads the URL from there, not from a parameter.
        this.websiteUrl = websiteUrl;
        openWebsite();
    }

    @Override
    public void logout(LogoutMessaging logoutMessaging, LogoutNavigation logoutNavigation) {
        Intent i = intentFactory.newExplicitIntent(qtn, LoginActivityQtn.class);
        i.putExtra(LOGOUT_MESSAGING_KEY, logoutMessaging);
        i.putExtra(LOGOUT_NAVIGATION_KEY, logoutNavigation);
        // New task plus clear task removes every activity in the current task, so back from login
        // cannot return to earlier screens; finish then closes this one as well.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        qtn.startActivity(i);
        qtn.overridePendingTransition(R.anim.slide_in_down, R.anim.delayed_fade_out);
        qtn.finish();
    }

    @Override
    public void startNewActivity(StartNewActivityEvent startNewActivityEvent) {
        activityLauncher.startNewActivity(qtn, startNewActivityEvent);
    }

    @Override
    public void finishActivityForResult(int resultCode, Serializable result) {
        Intent i = intentFactory.newIntent();
        i.putExtra(ACTIVITY_RESULT_KEY, result);
        qtn.setResult(resultCode, i);
        qtn.finish();
    }

    @Override
    public void showLoadingIndicator(@NonNull ShowLoadingIndicatorEvent showLoadingIndicatorEvent) {
        Animation animation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_in);
        // When the fade-in completes, a LoadingAnimationEndEvent is posted on the bus to tell
        // subscribers the indicator is fully shown.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bus.post(new LoadingAnimationEndEvent());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Example: message id -1 gives a bare spinner; any other id builds a labelled indicator
        // and announces that same string resource for accessibility.
        if (showLoadingIndicatorEvent.getMessageId() == NO_MESSAGE_ID) {
            loadingIndicator = loadingIndicatorViewFactory.createSpinner(qtn);
        } else {
            loadingIndicator = loadingIndicatorViewFactory.createWithMessage(qtn, showLoadingIndicatorEvent.getMessageId());
            cmaAccessibilityManager.announce(showLoadingIndicatorEvent.getMessageId(), 0);
        }
        loadingIndicator.startAnimation(animation);
        // The field is already set when the view is attached, so back presses stay blocked from
        // here until hideLoadingIndicator runs.
        getContentContainer().addView(loadingIndicator);
    }

    @Override
    public void hideLoadingIndicator() {
        if (isLoadingIndicatorShown()) {
            Animation animation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_out);

            loadingIndicator.startAnimation(animation);
            getContentContainer().removeView(loadingIndicator);
            // Nulling the field re-enables back presses and makes a repeated hide call do nothing.
            loadingIndicator = null;
        }
    }

    @Override
    public void hideNetworkErrorView() {
        if (isNetworkErrorShown()) {
            Animation animation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_out);
            networkErrorView.startAnimation(animation);
            getContentContainer().removeView(networkErrorView);
            // Nulling the field re-enables back presses and lets the next network error show a new
            // view.
            networkErrorView = null;
        }
    }

    @Override
    public void openWebsiteResource(@StringRes int urlResource) {
        // Resolves a string resource to a URL and opens it with no SSO or token added.
        this.websiteUrl = qtn.getString(urlResource);
        openWebsite();
    }

    @Override
    public void startIntent(Intent intent) {
        qtn.startActivity(intent);
    }

    @Override
    public void dismissSecurityCodeView() {
        getContentContainer().removeView(securityCodeErrorView);
    }

    @Override
    public void showNetworkError(NetworkErrorEvent networkErrorEvent, ConnectionType connectionType) {
        // At most one network error view is attached; errors that arrive while one is showing are
        // ignored.
        if (!isNetworkErrorShown()) {
            Animation animation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_in);
            networkErrorView = networkErrorViewFactory.create(qtn, bus, networkErrorEvent.getNetworkRequestEvent(), connectionType);
            networkErrorView.startAnimation(animation);
            getContentContainer().addView(networkErrorView);
        }
    }

    @Override
    public void showPaperlessTerms(PaperlessTermsConfiguration configuration) {
        if (!isPaperlessTermsShown()) {
            Animation animation = animationFactory.loadAnimation(qtn, R.anim.slide_in_from_bottom);
            paperlessTermsAndConditionsWithHeaderView = paperlessTermsViewWithHeaderQtnFactory.create(qtn, configuration);
            paperlessTermsAndConditionsWithHeaderView.startAnimation(animation);
            // The activity's layout must contain interstitial_holder, because the sheet is added
            // to that view.
            getInterstitialHolder().addView(paperlessTermsAndConditionsWithHeaderView);
        }
    }

    @Override
    public void showStaticInfoBottomSheet(String html) {
        // Calls made while the sheet is already added are ignored, so their html is not shown.
        if (!staticInfoFragment.isAdded()) {
            Bundle args = bundleFactory.newBundle();
            args.putString("STATIC_INFO_HTML_KEY", html);
            staticInfoFragment.setArguments(args);
            FragmentManager staticInfoFragmentManager = qtn.getSupportFragmentManager();
            staticInfoFragment.show(staticInfoFragmentManager, "staticInfoFragment");
        }
    }

    @Override
    public void showInputDialog(InputDialogEvent inputDialogEvent) {
        inputModalDisplayer.showInputDialog(qtn, qtn.getSupportFragmentManager(), inputDialogEvent);
    }

    @Override
    public void showDialer(String number) {
        dialer.dialPhoneNumber(qtn, number);
    }

    @Override
    public void showToast(String message) {
        // Toasts appear only in non-production builds; in production the message is dropped.
        if (!buildConfigWrapper.isProductionBuild()) {
            toaster.showToast(qtn, message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showWeatherInterval(HemDailyWeatherIntervals intervals) {
        // Nothing is drawn; the intervals are only stored in the account view state.
        mutableServiceContext.setHemDailyWeatherIntervals(intervals);
    }

    protected ViewGroup getContentContainer() {
        // android.R.id.content is the window's content frame; overlays added here come after the
        // activity's layout, so they draw above it.
        return (ViewGroup) qtn.getWindow().getDecorView().findViewById(android.R.id.content);
    }


    /**
     * Returns null when the intent has no such extra. The cast is unchecked, so a value of the
     * wrong type surfaces as a ClassCastException where the caller assigns the result.
     */
    protected <S extends Serializable> S getActivityParameter(@NonNull BaseActivity activity) {
        @SuppressWarnings("unchecked")
        S parameterValue = (S) activity.getIntent().getSerializableExtra(ACTIVITY_PARAMETER_KEY);

        return parameterValue;
    }

    public ActivityPresenter getPresenter() {
        return presenter;
    }

    public AuthenticationProvider getAuthenticatedContext() {
        // Builds a new checker from the current session state on every call rather than caching
        // one.
        return authenticatedContextFactory.create(serviceContext);
    }

    // --------------- Private methods ---------------

    private boolean isPaperlessTermsShown() {
        return paperlessTermsAndConditionsWithHeaderView != null;
    }

    private void buildWebsiteUrl(String destination, Account account) {
        // Combines the account's SSO base, the destination, the session, the HEM settings and a
        // token that may be null into one authenticated URL.
        try {
            String ssoUrl = getSsoUrlForAccount(account);
            Token token = getAuthenticationForAccount(account);
            websiteUrl = ssoUrlBuilder.buildAuthenticatedUrl(ssoUrl, destination,
                    serviceContext, serviceContext.getHemSettings(), token);
        } catch (UnsupportedEncodingException | URISyntaxException e) {
            // On an encoding or URI error, falls back to the regional website plus destination,
            // choosing the region from foundAccount's number, or from a fixed number when
            // foundAccount is null.
            String accountNumber = foundAccount != null ? foundAccount.getAccountNumber() : "0000000000";
            websiteUrl = opco.getRegionalWebsiteFromAccountNumber(accountNumber) + destination;
        }
    }

    private void openWebsite() {
        Uri weblink = uriWrapper.parseUri(websiteUrl);
        Intent intent = intentFactory.newActionIntentWithUri(Intent.ACTION_VIEW, weblink);
        qtn.startActivity(intent);
    }

    private void openWebsiteForAccount(String destination, Account account) {
        buildWebsiteUrl(destination, account);
        openWebsite();
    }

    private boolean isSecurityCheckPassed() {
        // This is the session check that gates initialize.
        return getAuthenticatedContext().isSessionActive();
    }

    private ViewGroup getInterstitialHolder() {
        return (ViewGroup) qtn.findViewById(R.id.interstitial_holder);
    }

    /**
     * A null account uses the session's authentication. So does an account whose number has no
     * security code. An account with a security code gets no token.
     */
    @Nullable
    private Token getAuthenticationForAccount(Account account) {
        if (account != null) {
            String accountNumber = account.getAccountNumber();
            if (serviceContext.getSecurityCode(accountNumber) != null) {
                return null;
            }
        }
        return serviceContext.getAuthentication();
    }

    private String getSsoUrlForAccount(Account account) {
        String ssoUrl;

        // With an account, the SSO URL is chosen by its account number; without one, the opco
        // default is used.
        if (account != null) {
            ssoUrl = opco.getSsoUrl(account.getAccountNumber());
        } else {
            ssoUrl = opco.getSsoUrl();
        }
        return ssoUrl;
    }

    private void popFragmentBackStack(FragmentManager fm, @NonNull Fragment fragment) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // The child back stack goes first, so navigation nested inside the fragment unwinds before
        // the activity's own fragment stack.
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
        } else if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            backToPreviousScreen();
        }
    }

    private void redirectToSplash(BaseActivity activity) {
        Intent intent = intentFactory.newExplicitIntent(activity, SplashActivityQtn.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_down, R.anim.delayed_fade_out);
        activity.finish();
    }

    private boolean isLoadingIndicatorShown() {
        return loadingIndicator != null;
    }

    private boolean isNetworkErrorShown() {
        return networkErrorView != null;
    }

    private boolean hasBackPressedListener() {
        return onBackPressedListener != null;
    }
}

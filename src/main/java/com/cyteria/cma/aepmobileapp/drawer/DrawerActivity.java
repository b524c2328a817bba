/*
 * Runs the navigation drawer screen and acts as the view that DrawerPresenter drives. setUpScreen
 * must run first. It injects dependencies, inflates the layout, reads DrawerParams from the
 * launching intent, and builds the presenter, the drawer helper and the fingerprint overlay. Only
 * then can the drawer toggle and the account header be wired. Choosing a menu entry goes through
 * selectMenuItem, which records selectedItemId, lets the NavigationItem select itself and close
 * the drawer, updates the toolbar title and switches the feedback intercept. The billing screens
 * replace fragment_holder, lock the drawer closed and set selectedItemId to NOT_MENU_ITEM_ID,
 * which backToPreviousScreen uses to return to the drawer's own item.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.cma.aepmobileapp.activity.ActivityDelegate;
import com.cyteria.cma.aepmobileapp.bus.analytics.SCBBillingHistory;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.UpdateNavigationDrawerEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintEnrollmentOverlayShownEvent;
import com.cyteria.cma.aepmobileapp.billingdetails.ServicePayment;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ActivityFragment;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintEnrollmentOverlayView;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseFacade;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModal;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalFragment;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalParams;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.ServiceCallback;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import javax.inject.Inject;

import notificationmodal.DefaultNotificationModalConfig;
import org.greenrobot.eventbus.Subscribe;
import app.notifications.config.ScbNotificationModalConfig;

/**
 * View responsible for navigation inside the menu drawer.
 * Implements the DrawerView interface used by the presenter.
 */
public class DrawerActivity extends ActivityDelegate
        implements ServiceCallback, DrawerPresenter.DrawerView, DrawerStateContract.StateProvider {

    /**
     * Selecting any of these four entries turns the feedback intercept off in selectMenuItem;
     * every other entry turns it on.
     */
    private static final int CONTACT_US_ID = R.id.drawer_contact_us_item;
    private static final int DRAWER_LOGOUT_ID = R.id.drawer_logout_item;
    private static final int DRAWER_SETTINGS_ID = R.id.drawer_settings_item;
    private static final int OUTAGES_PROBLEMS_ID = R.id.drawer_outages_problems_item;
    /**
     * Stored in selectedItemId while a screen outside the menu is shown. Generated resource ids
     * are never -1, so backToPreviousScreen sees a mismatch and reselects the drawer item.
     */
    private static final int NOT_MENU_ITEM_ID = -1;

    DrawerLayout drawer;
    NavigationView navigationView;
    Toolbar toolbar;
    DrawerParams transitionArgs;
    /**
     * The checked menu entry, or NOT_MENU_ITEM_ID after showBillingDetails or
     * showSCBBillingHistory.
     */
    @IdRes int selectedItemId;

    /**
     * Holds the last account delivered to onServiceResult.
     */
    Account latestAccountData;
    /**
     * Fetched in the constructor, but only initialised at the end of setUpScreen with
     * serviceContext and opco.
     */
    FeedbackManager medalliaDigitalWrapper;
    boolean showAccounts = true;
    /**
     * Flipped by enableMenuNavigation and disableMenuNavigation, and handed to the presenter each
     * time openDrawer runs.
     */
    boolean isMenuNavEnabled = true;

    /**
     * Filled by the inject call at the start of setUpScreen. These fields are package-private so
     * that DrawerActivityMembersInjector can assign them directly.
     */
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    TokenPreferences cmaPreferences;
    @Inject
    DrawerTypeFactory drawerInitializerFactory;
    @Inject
    FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory
            fingerprintEligibilityHelperFactory;
    @Inject
    FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory
            fingerprintEnrollmentOverlayViewFactory;
    @Inject
    DrawerPresenter.DrawerPresenterFactory presenterFactory;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    NotificationModal.NotificationModalFactory notificationModalViewFactory;
    @Inject
    NotificationsModalDelegate.ModalFragmentFactory notificationsModalFactory;

    /**
     * Created in setUpScreen; toggle is created in initDrawer. Methods that use these fail with a
     * null reference if called before setup.
     */
    private DrawerPresenter presenter;
    private FingerprintEnrollmentOverlayView fingerprintEnrollmentOverlayView;
    private BaseDrawerHelper drawerInitializer;
    private NotificationModal notificationModalViewImpl;
    private ActionBarDrawerToggle toggle;

    /**
     * Gets the shared FeedbackManager instance at construction time.
     */
    public DrawerActivity() {
        this.medalliaDigitalWrapper = FeedbackManager.getInstance();
    }

    /**
     * INTERACTS WITH THE VIEW.
     * Sets up the account switcher in the drawer header and shows its arrow icon.
     */
    private void setupAccountSwitcher(@NonNull LinearLayout container, ImageView arrowIcon,
                                      List<CMAShortAccount> accounts) {
        // The header is built from the current account number and the short account list. The same
        // instance is shared by the drawer listener and the click listener below.
        AccountDrawerHeader header = new AccountDrawerHeader(
                this,
                arrowIcon,
                drawer,
                serviceContext.getAccount().getAccountNumber(),
                accounts);
        drawer.addDrawerListener(new AccountDrawerListener(this, header));
        container.setOnClickListener(new AccountSwitcherClickListener(this, header));
        // The arrow is made visible only after both listeners are attached.
        arrowIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves selectedItemId to its NavigationItem, then to that item's target fragment, and
     * returns the fragment's title resource.
     */
    private int getSelectedItemTitle() {
        return getDrawerItemFragment(selectedItemId).getTitleId2();
    }

    private TitledFragment getDrawerItemFragment(@IdRes int menuItem) {
        return drawerInitializer.getNavigationItem(menuItem).getTargetFragment();
    }

    /**
     * Index 0 is the first header of the NavigationView. initAccountHeader casts it to
     * LinearLayout, so the header layout's root must be one.
     */
    private View getHeaderView() {
        return navigationView.getHeaderView(0);
    }

    /**
     * Order matters: the toggle is built before enableMenuNavigation, which calls
     * setDrawerIndicatorEnabled on it.
     */
    private void initDrawer() {
        drawerInitializer.setupInboxMenu(navigationView.getMenu());
        presenter.applyToolbarTitle(transitionArgs, drawerInitializer);
        toggle = drawerInitializer.buildDrawerToggle((DrawerActivityQtn) qtn, this);
        enableMenuNavigation();
    }

    /**
     * Only fragment-backed items change the toolbar title.
     */
    private boolean shouldSetTitle(@NonNull NavigationItem selected) {
        return selected.isFragmentItem();
    }

    /**
     * Closes the drawer first if it is open at the start edge, then hands off to the presenter.
     */
    private void onManageAccountsClicked(View view) {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        presenter.manageAccounts();
    }

    /**
     * With a stored REFRESH_TOKEN the default back behaviour runs. Without one, the presenter
     * opens account selection instead of leaving.
     */
    private void handleBackNavigation() {
        if (cmaPreferences.contains("REFRESH_TOKEN")) {
            super.backToPreviousScreen();
        } else {
            presenter.openAccountSelection();
        }
    }

    private void setManageAccountsClickListener() {
        getManageAccountsButton().setOnClickListener(this::onManageAccountsClicked);
    }

    /**
     * The header root serves both as the switcher's click target and as the parent searched for
     * the arrow icon.
     */
    private void initAccountHeader() {
        LinearLayout header = (LinearLayout) getHeaderView();
        setupAccountSwitcher(
                header,
                header.findViewById(R.id.right_arrow_icon),
                serviceContext.getShortAccounts());
        setManageAccountsClickListener();
    }

    /**
     * Runs after setContentView; before that, findViewById would return null for these views.
     */
    private void findViews() {
        toolbar = qtn.findViewById(R.id.toolbar);
        drawer = qtn.findViewById(R.id.drawer_layout);
        navigationView = qtn.findViewById(R.id.nav_view);
    }

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Injection must come first, because every factory used below is an injected field.
        UiUtils.appComponentOfActivity(qtn).inject(this);
        qtn.setContentView(R.layout.activity_drawer);
        findViews();
        // The extra can be absent and yield null; openDrawer guards against a null value before
        // reading the account.
        transitionArgs = (DrawerParams) qtn.getIntent().getSerializableExtra(
                "ACTIVITY_PARAMETER_KEY");
        presenter = presenterFactory.create(qtn,
                bus,
                fingerprintEligibilityHelperFactory
                        .createFingerprintEligibilityHelper(qtn),
                this);
        drawerInitializer = drawerInitializerFactory.createDrawer(qtn, transitionArgs);
        fingerprintEnrollmentOverlayView =
                fingerprintEnrollmentOverlayViewFactory.create(qtn);
        // The account is selected and fingerprint prompts are checked before the drawer menu and
        // toolbar title are initialised.
        presenter.selectAccount(transitionArgs);
        presenter.checkFingerprintPrompts();
        initDrawer();
        // The toggle fires this listener for toolbar navigation clicks while the drawer indicator
        // is disabled. It forwards them to onBackPressed.
        toggle.setToolbarNavigationClickListener(new BackClickListener(qtn));
        initAccountHeader();
        medalliaDigitalWrapper.init(serviceContext, opco);
    }

    @Override
    public void hideAccountSection() {
        // Hides both the inbox dot in the menu and the active notifications badge.
        drawerInitializer.hideInboxDot();
        qtn.findViewById(R.id.active_notifications_badge)
                .setVisibility(View.GONE);
    }

    /**
     * Handles three cases in order. If the fingerprint overlay is shown, nothing happens. An open
     * drawer is closed. If the drawer item is already selected, handleBackNavigation decides.
     * Otherwise, for example after showBillingDetails set -1, menu navigation is re-enabled and
     * the drawer item is reselected.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void backToPreviousScreen() {
        if (isNavigationBlocked()) {
            return;
        }
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (selectedItemId == drawerInitializer.getDrawerItemId()) {
            handleBackNavigation();
        } else {
            enableMenuNavigation();
            selectMenuItem(drawerInitializer.getDrawerItemId());
        }
    }

    /**
     * Keeps the field and the NavigationView's checked state in step.
     */
    void setSelectedItemId(@IdRes int selectedMenu) {
        this.selectedItemId = selectedMenu;
        navigationView.setCheckedItem(selectedMenu);
    }

    void updateTitle(NavigationItem selected) {
        if (shouldSetTitle(selected)) {
            setTitle(getSelectedItemTitle());
        }
    }

    @Override
    public void showNotificationModal(NotificationsModalParams notificationsModaParams) {
        // The modal is shown as a dialog fragment, tagged with NotificationsModalFragment's class
        // name.
        notificationsModalFactory.createFragment(
                bundleFactory, notificationsModaParams).show(
                qtn.getSupportFragmentManager(),
                NotificationsModalFragment.class.getName());
    }

    DrawerLayout getDrawerLayout() {
        return drawer;
    }

    @Override
    public void clearBackPressedListener() {
        // Passing null removes any registered listener.
        setBackPressedListener(null);
    }

    @Override
    public void showAccountSection() {
        drawerInitializer.showInboxDot();
        qtn.findViewById(R.id.active_notifications_badge)
                .setVisibility(View.VISIBLE);
    }

    public View getManageAccountsButton() {
        // The button is looked up again on every call rather than cached.
        return qtn.findViewById(R.id.manage_accounts_button);
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean isNavigationBlocked() {
        // Navigation counts as blocked only while the fingerprint enrollment overlay is shown.
        return fingerprintEnrollmentOverlayView.isShown();
    }

    public void closeDrawer() {
        presenter.close();
    }

    @Override
    public void resetView() {
        // Each call creates a fresh modal with the default config and replaces any reference held
        // from an earlier call.
        notificationModalViewImpl =
                notificationModalViewFactory.create(qtn, new DefaultNotificationModalConfig());
        notificationModalViewImpl.show();
    }

    public void openDrawer() {
        presenter.open();
        presenter.updateAccountDisplay(transitionArgs);
        // The account menu flag is true only when DrawerParams and its account are both non-null.
        presenter.updateAccountMenu(transitionArgs != null && transitionArgs.getAccount() != null);
        presenter.setMenuNavigationEnabled(isMenuNavEnabled);
    }

    public void refreshPresenter() {
        presenter.openMultipleAccounts();
    }

    @Override
    public void dismissFingerprintOverlay() {
        // Does nothing unless the overlay is currently shown. Otherwise it starts the fade-out and
        // removes the overlay from the content container.
        if (isNavigationBlocked()) {
            Animation outAnimation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_out);
            fingerprintEnrollmentOverlayView.startAnimation(outAnimation);
            getContentContainer().removeView(fingerprintEnrollmentOverlayView);
        }
    }

    @Override
    public void showSCBBillingHistory() {
        // Same flow as showBillingDetails, but first posts an analytics event on the bus.
        bus.post(new SCBBillingHistory());
        disableMenuNavigation();
        ActivityFragment fragmentTarget =
                fragmentFactory.newFragment(ActivityFragment.class);
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController.replaceInActivity(
                qtn, fragmentTarget, R.id.fragment_holder, false);
        // Marks the screen as outside the menu, so the next back press returns to the drawer item.
        selectedItemId = NOT_MENU_ITEM_ID;
    }

    LinearLayout createNavHeader() {
        // Inflated with no parent view.
        return (LinearLayout) layoutInflaterFactory.getLayoutInflater(qtn).inflate(
                R.layout.nav_header_account, null);
    }

    @Override
    public void selectMenuItem(@IdRes int menuItemId) {
        // Updates the checked state before the item is resolved and selected.
        setSelectedItemId(menuItemId);
        // Username "R" skips setEnergyUsageStandard here. onUpdateNavigationDrawerEvent uses
        // setEnergyUsageV2 for the same case.
        if (!serviceContext.getAccountClassCode().equals("R")) {
            drawerInitializer.setEnergyUsageStandard();
        }
        NavigationItem selected = drawerInitializer.getNavigationItem(menuItemId);
        // The NavigationItem performs its own selection and closes the drawer passed in.
        selected.selectAndCloseDrawer(getDrawerLayout());
        updateTitle(selected);
        // The feedback intercept changes only when the build flag is on. Example: CONTACT_US_ID
        // calls disableIntercept, any unlisted id calls enableIntercept, and with the flag off
        // neither is called.
        if (buildConfigWrapper.isMedalliaEnabled()) {
            switch (menuItemId) {
                case OUTAGES_PROBLEMS_ID:
                case CONTACT_US_ID:
                case DRAWER_SETTINGS_ID:
                case DRAWER_LOGOUT_ID:
                    this.medalliaDigitalWrapper.disableIntercept();
                    break;
                default:
                    this.medalliaDigitalWrapper.enableIntercept();
                    break;
            }
        }
    }

    /**
     * @param account the Account selected by the user from drawer.
     *      Its account number is passed to the {@link DrawerPresenter}.
     */
    void selectAccount(@NonNull CMAShortAccount account) {
        presenter.switchToAccount(account.getAccountNumber());
    }

    /**
     * @return the presenter's drawer state.
     */
    @Override
    public drawerstate.DrawerState getState() {
        return presenter.getState();
    }

    @Override
    public void showLoadingIndicator() {
        // Builds and shows a modal with the SCB config, replacing the reference that resetView
        // sets.
        notificationModalViewImpl =
                notificationModalViewFactory.create(qtn, new ScbNotificationModalConfig());
        notificationModalViewImpl.show();
    }

    @Override
    public void showBillingDetails() {
        // Locks the drawer, then fades the ServicePayment fragment into fragment_holder.
        disableMenuNavigation();
        ServicePayment fragmentTarget = fragmentFactory.newFragment(ServicePayment.class);
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController.replaceInActivity(
                qtn, fragmentTarget, R.id.fragment_holder, false);
        selectedItemId = NOT_MENU_ITEM_ID;
    }

    @Override
    public void showFingerprintEnrollmentPrompt() {
        // The overlay's fade-in is started and the overlay is then added to the content container.
        Animation inAnimation = animationFactory.loadAnimation(qtn, R.anim.cma_fade_in);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Required but not needed
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // FingerprintEnrollmentOverlayShownEvent is posted only once the fade-in
                // completes, not when it starts.
                bus.post(new FingerprintEnrollmentOverlayShownEvent());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Required but not needed
            }
        });
        fingerprintEnrollmentOverlayView.startAnimation(inAnimation);
        getContentContainer().addView(fingerprintEnrollmentOverlayView);

    }

    /**
     * REACTS TO EVENTS.
     * triggers a drawer menu update.
     */
    @Subscribe
    public void onUpdateNavigationDrawerEvent(UpdateNavigationDrawerEvent event) {
        // Class code "R" gets the V2 energy usage entry and every other code gets the standard
        // one.
        if (!serviceContext.getAccountClassCode().equals("R")) {
            drawerInitializer.setEnergyUsageStandard();
        } else {
            drawerInitializer.setEnergyUsageV2();
        }
    }

    @Override
    public void disableMenuNavigation() {
        // Turning the drawer indicator off makes the toolbar show the up arrow, whose clicks reach
        // BackClickListener. The drawer is also locked closed so it cannot be swiped open.
        isMenuNavEnabled = false;
        ActionBar actionBar = qtn.getSupportActionBar();
        toggle.setDrawerIndicatorEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * @return the service security checker.
     */
    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        // A new checker wrapping serviceContext is returned on each call.
        return new ServiceSecurityChecker(serviceContext);
    }

    @Override
    public void setTitle(int title) {
        // title is a string resource id, applied to the toolbar directly.
        toolbar.setTitle(title);
    }

    @Override
    public void enableMenuNavigation() {
        // Reverses disableMenuNavigation: the up arrow is hidden, the drawer indicator comes back
        // and the drawer is unlocked.
        isMenuNavEnabled = true;
        ActionBar actionBar = qtn.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        toggle.setDrawerIndicatorEnabled(true);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * @param account the user's account information returned by the service.
     */
    @Override
    public void onServiceResult(Account account) {
        // Fills the four header text views from the account through AccountHolderPremiseFacade.
        // The header view is looked up again for each one.
        this.latestAccountData = account;
        AccountHolderPremiseFacade facade = new AccountHolderPremiseFacade(account);
        UiUtils.findTextViewById(getHeaderView(), R.id.account_holder_name).setText(
                facade.getFullName());
        UiUtils.findTextViewById(getHeaderView(), R.id.premise_street).setText(
                facade.getStreet());
        UiUtils.findTextViewById(getHeaderView(), R.id.premise_citystatezip).setText(
                facade.getCityStateZip());
        UiUtils.findTextViewById(getHeaderView(), R.id.account_number).setText(
                facade.getAccountNumberDisplay());
    }

    /**
     * The class is static, so it holds only the activity passed in and no reference to the
     * enclosing DrawerActivity.
     */
    static class BackClickListener implements View.OnClickListener {

        AppCompatActivity activity;

        BackClickListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }

}

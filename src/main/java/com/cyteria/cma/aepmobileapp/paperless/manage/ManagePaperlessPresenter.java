/*
 * Reacts to paperless enrollment and unenrollment results by re-requesting the account, then picks
 * the next screen from the account result. On an account response it hides the loading indicator.
 * For an MFA user it then stores an already-enrolled configuration, with its flag taken from
 * isAlertsEnabled, and redisplays ManagePaperlessFragment; otherwise it tells the view to close.
 * An account error leads to the same settings screen for MFA users and is ignored for others.
 * updateHeaderText posts the title of whatever configuration the state holds.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paperless.AlreadyEnrolledPaperlessConfiguration;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagePaperlessPresenter extends BasePresenter {
    private final ManagePaperlessView view;
    private final ManagePaperlessState state;
    private final UserProfile serviceContext;

    public ManagePaperlessPresenter(EventBus bus, ManagePaperlessView view, ManagePaperlessState state, UserProfile serviceContext) {
        super(bus);
        this.view = view;
        this.state = state;
        this.serviceContext = serviceContext;
    }

    /**
     * The state's configuration is replaced before the fragment is requested, so the redisplayed
     * fragment reads the already-enrolled setup.
     */
    private void showPaperlessSettings() {
        state.setPaperlessTermsConfiguration(new AlreadyEnrolledPaperlessConfiguration(
            serviceContext.isAlertsEnabled()
        ));
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(ManagePaperlessFragment.class, null));
    }

    public void updateHeaderText() {
        // Requires a configuration in the state; if it is null, this throws NullPointerException.
        int paperless_settings = state.getPaperlessTermsConfiguration().getTitleRes();
        bus.post(new HeaderTextUpdateEvent(paperless_settings));
    }

    @Subscribe
    public void onGetAccountErrorEvent(GetAccountErrorEvent event) {
        // For non-MFA users this presenter does nothing on an account error.
        if(serviceContext.isMfa()) {
            showPaperlessSettings();
        }
    }

    @Subscribe
    public void onPaperlessEnrollmentResponseSuccessEvent(PaperlessEnrollmentResponseSuccessEvent event) {
        // Both result handlers re-request the account by the account number from getHemSettings;
        // the screen changes only once the account response or error arrives.
        bus.post(new GetAccountEvent(serviceContext.getHemSettings().getAccountNumber()));
    }

    @Subscribe
    public void onPaperlessUnEnrollmentResponseEvent(PaperlessUnEnrollmentResponseEvent event) {
        bus.post(new GetAccountEvent(serviceContext.getHemSettings().getAccountNumber()));
    }

    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {
        // Hidden first, so it is cleared on both the MFA and the close branch.
        bus.post(new HideLoadingIndicatorEvent());
        if (serviceContext.isMfa()) {
            showPaperlessSettings();
        } else {
            view.close();
        }
    }

    /**
     * The only callback the presenter needs from its view, used for non-MFA users after an account
     * response.
     */
    public interface ManagePaperlessView {
        void close();
    }

    /**
     * Passes its arguments straight to the constructor; the bus parameter becomes the presenter's
     * bus.
     */
    public static class ManagePaperlessPresenterFactory {
        public ManagePaperlessPresenter create(EventBus backboneBus, ManagePaperlessView view, ManagePaperlessState state, UserProfile serviceContext) {
            return new ManagePaperlessPresenter(backboneBus, view, state, serviceContext);
        }
    }
}

/*
 * Opens the manage paperless billing screen and picks its configuration from the event the base
 * handler delivers. A not-enrolled event opens it with the not-enrolled configuration. A paperless
 * status or payment rules response opens it as already enrolled, carrying whether alerts are
 * enabled on the user profile. Account responses and errors are ignored, and every path ends in
 * the same start-activity event.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paperless.AlreadyEnrolledPaperlessConfiguration;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.NotEnrolledPaperlessConfiguration;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessBillingActivityQtn;
import com.cyteria.cma.aepmobileapp.paperless.manage.PaperlessSettingsParams;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;
import paperlessterms.PaperlessTermsConfiguration;

import org.greenrobot.eventbus.EventBus;

public class PaperlessSettingsPresenter extends ProfileSettingsEventHandler {

    public PaperlessSettingsPresenter(EventBus bus, UserProfile serviceContext, BuildConfigWrapper buildConfigWrapper) {
        // Flags passed in the reverse order of PaperlessBankAccountsPresenter, which passes false
        // then true; checkDNAC is set false here.
        super(bus, serviceContext, true, false);
        this.checkDNAC=false;
    }

    private void openPaperlessScreen(PaperlessTermsConfiguration configuration) {
        // The configuration is wrapped in PaperlessSettingsParams and sent as the activity's
        // payload, with a slide-in-from-right animation.
        StartNewActivityEvent startNewActivityEvent = new StartNewActivityEvent(ManagePaperlessBillingActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left), new PaperlessSettingsParams(configuration)
                );
        bus.post(startNewActivityEvent);
    }



    @Override
    public void invoke() {
        // Only the superclass step runs, and no analytics event is tracked, unlike the bank
        // accounts presenter.
        super.invoke();
    }


    @Override
    public int getLoadingMessage() {
        // Returns this screen's loading text in place of the superclass value.
        return R.string.loading_your_settings;
    }

    @Override
    protected void onAccountError(GetAccountErrorEvent event) {
    }

    @Override
    protected void onAccountResponse(GetAccountResponseEvent event) {
    }


    @Override
    protected void onNotEnrolledInPaperless(NotEnrolledInPaperlessEvent event) {

        // The not-enrolled path is the only one that uses this configuration.
        PaperlessTermsConfiguration configuration = new NotEnrolledPaperlessConfiguration();
        openPaperlessScreen(configuration);
    }

    @Override
    protected void onPaperlessStatus(OnPaperlessStatusEvent event) {
        openPaperlessBilling();

    }

    @Override
    protected void onPaymentRulesResponse(PaymentRulesOracleResponseEvent event) {
        // Status and payment rules responses both end here, so either one opens the same enrolled
        // screen.
        openPaperlessBilling();
    }

    public void openPaperlessBilling() {

        PaperlessTermsConfiguration configuration;
        // isAlertsEnabled is read from the profile when the event is handled, not earlier.
        configuration = new AlreadyEnrolledPaperlessConfiguration(serviceContext.isAlertsEnabled());
        openPaperlessScreen(configuration);
    }

}

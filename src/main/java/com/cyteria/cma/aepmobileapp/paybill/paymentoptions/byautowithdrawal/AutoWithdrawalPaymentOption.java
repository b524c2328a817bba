/*
 * Auto-withdrawal variant of PaperlessPaymentPresenter: it passes its dependencies straight to the
 * superclass, turns on the inherited checkCPP flag and supplies its own paperless terms
 * configuration.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.FreeAchPaperlessConfiguration;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessPaymentPresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public class AutoWithdrawalPaymentOption extends PaperlessPaymentPresenter {

    public AutoWithdrawalPaymentOption(final EventBus bus,
                                       final UserProfile userProfile,
                                       final BuildConfigWrapper buildConfigWrapper) {
        super(bus, userProfile, buildConfigWrapper);
        // Set after super(...) returns, so code run inside the superclass constructor still sees
        // the earlier value.
        this.checkCPP = true;
    }

    @Override
    protected FreeAchPaperlessConfiguration getPaperlessTermsConfig() {
        // Builds a new configuration on each call rather than keeping one.
        return new paperlessterms.AutoWithdrawalPaperlessConfiguration();
    }
}

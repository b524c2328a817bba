/*
 * The free ACH choice among the paperless payment options. It supplies that option's paperless
 * terms configuration, and it posts FreeACHActiveEvent whenever the option is invoked.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.bus.paybill.FreeACHActiveEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.FreeAchPaperlessConfiguration;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessPaymentPresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public class FreeACHPaymentOption extends PaperlessPaymentPresenter {

    public FreeACHPaymentOption(EventBus bus, UserProfile serviceContext, BuildConfigWrapper buildConfigWrapper) {
        super(bus, serviceContext,buildConfigWrapper);
    }

    @Override
    protected FreeAchPaperlessConfiguration getPaperlessTermsConfig() {
        return new FreeAchPaperlessConfiguration();
    }

    @Override
    public void invoke(){
        bus.post(new FreeACHActiveEvent());
        super.invoke();
    }
}

/*
 * Runs the enter-email step over the event bus: it posts header and loading events, asks whether
 * an email is already registered, and reacts to the response. setFlowState must come before
 * submitEmail, which writes the email into that state object.
 */
package com.cyteria.cma.aepmobileapp.registration;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.EmailAlreadyRegisteredDialog;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment2;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegistrationPresenter  extends BasePresenter {

    RegistrationFlowState state;

    public RegistrationPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * The loading indicator goes up before the check request and is taken down in
     * onCheckEmailRegisteredResponseEvent. The email is stored even if it later proves to be
     * registered.
     */
    public void submitEmail(String email) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.validating_email_address));
        bus.post(new CheckEmailRegisteredRequestEvent(email));
        state.setEmailAddress(email);
    }

    public void setFlowState(RegistrationFlowState state) {
        this.state = state;
    }

    public void showEnterEmailHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.enter_email));
    }

    /**
     * Hides the indicator first in both branches. A registered email brings up the
     * already-registered dialog; otherwise the stepper shows and FindAccountContainerFragment2 is
     * displayed with null arguments.
     */
    @Subscribe
    public void onCheckEmailRegisteredResponseEvent(@NonNull CheckEmailRegisteredResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        if (event.isRegistered()) {
            bus.post(new NotificationEvent(new EmailAlreadyRegisteredDialog()));
        } else {
            bus.post(new ShowStepperEvent());
            bus.post(new DisplayNewFragmentEvent(FindAccountContainerFragment2.class, null));
        }
    }
}

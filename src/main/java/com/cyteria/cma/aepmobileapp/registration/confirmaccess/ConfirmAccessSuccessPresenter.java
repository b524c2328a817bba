/*
 * Handles a successful confirm-access response as a variant of ConfirmAccessPresenter. It supplies
 * its own continue-button and loading-message strings. When the response arrives, it records the
 * primary flag on the view, removes the loading and security-code UI, advances the stepper and
 * opens the create-user screen. Every one of these effects goes out through the event bus
 * inherited from the parent presenter.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserArguments;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserFragment;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessSuccessPresenter extends ConfirmAccessPresenter {

    public ConfirmAccessSuccessPresenter(final EventBus bus,
                                         final ConfirmAccessPresenterView view) {
        super(bus, view);
    }

    @Override
    protected int getContinueButtonTextRes() {
        return R.string.confirm;
    }

    @Override
    protected int getLoadingMessageRes() {
        return R.string.confirming_access;
    }

    @Override
    protected void handleConfirmAccessResponse(@NonNull final ConfirmAccessResponseEvent event) {
        // Saves the parent's isViewPrimary flag on the view before any navigation event is posted.
        view.setStoredViewPrimary(isViewPrimary);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new AdvanceStepperEvent());
        bus.post(new DismissSecurityCodeViewEvent());
        // The access key from the response is the only value passed on to the create-user screen.
        CreateUserArguments args = new CreateUserArguments(event.getAccessKey());
        bus.post(new DisplayNewFragmentEvent(CreateUserFragment.class, args));
    }
}

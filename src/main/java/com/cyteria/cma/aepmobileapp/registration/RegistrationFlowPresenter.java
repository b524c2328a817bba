/*
 * Registration flow presenter that also listens for the commercial text events and shows or hides
 * the filter block on the registration view.
 */
package com.cyteria.cma.aepmobileapp.registration;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.registration.DisplayCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.HideCommercialTextEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Flow presenter of the registration screen. Besides the flow events it shows or hides the
 * commercial filter block as the find-account results ask.
 */
public class RegistrationFlowPresenter extends FlowPresenter<RegistrationFlowState> {
    /**
     * Kept under the registration FlowView type so the commercial block methods can be called
     * without a cast.
     */
    private final FlowView registrationView;

    public RegistrationFlowPresenter(EventBus bus, Context context, FlowView view,
                                     RegistrationFlowState state) {
        super(bus, context, view, state);
        this.registrationView = view;
    }

    /**
     * Both handlers call the view directly. With EventBus's default thread mode, they run on the
     * thread that posted the event.
     */
    @Subscribe
    public void onDisplayCommercialTextEvent(DisplayCommercialTextEvent event) {
        registrationView.showCommercialFilterBlock();
    }

    @Subscribe
    public void onHideCommercialTextEvent(HideCommercialTextEvent event) {
        registrationView.hideCommercialFilterBlock();
    }

    /**
     * Adds the two commercial block calls to the base flow view contract; the constructor requires
     * this narrower type.
     */
    public interface FlowView extends FlowPresenter.FlowView {
        void showCommercialFilterBlock();

        void hideCommercialFilterBlock();
    }
}

/*
 * Hands flow setup to FlowPresenter and keeps the view a second time, typed as
 * AddElectricAccountView, because only that type has the commercial filter methods.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.registration.DisplayCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.HideCommercialTextEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Flow presenter of the add-account screen. Besides the flow events it shows or hides the
 * commercial filter block as the find-account results ask.
 */
public class AddElectricAccountPresenter extends FlowPresenter<AddElectricAccountState> {
    private final AddElectricAccountView addAccountView;

    public AddElectricAccountPresenter(EventBus bus, Context context, AddElectricAccountView view,
                                       AddElectricAccountState state) {
        super(bus, context, view, state);
        this.addAccountView = view;
    }

    /**
     * EventBus calls these handlers only while this object is registered, and by default on the
     * posting thread, so the view calls run on whatever thread posted the event.
     */
    @Subscribe
    public void onDisplayCommercialTextEvent(DisplayCommercialTextEvent event) {
        addAccountView.showCommercialFilter();
    }

    @Subscribe
    public void onHideCommercialTextEvent(HideCommercialTextEvent event) {
        addAccountView.hideCommercialFilter();
    }

    public interface AddElectricAccountView extends FlowView {
        /**
         * Called from the bus handlers above, once per event, so it may be called when the block
         * is already in that state.
         */
        void showCommercialFilter();

        void hideCommercialFilter();
    }
}

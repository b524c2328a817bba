/*
 * Translates flow bus events into calls on the FlowView. Each subscriber method unpacks its event
 * and calls one view method: show a new fragment, pop to the root, change the header text, or
 * toggle navigation up and the subhead. The presenter reacts only while it is registered on the
 * bus, which FlowActivityView does between resume and pause.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.HideFlowActivitySubhead;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.ShowNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigateToRootEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlowPresenter<S extends FlowState> extends ActivityPresenter {

    /**
     * The state object that getState returned when the presenter was built.
     */
    protected S state;

    public FlowPresenter(EventBus bus, Context context, FlowView view, S state) {
        super(bus, context, view);
        this.state = state;
    }

    /**
     * Operations the presenter drives; FlowActivityView implements them.
     */
    public interface FlowView extends View2 {
        void navigateToRoot();

        void hideFlowSubhead();

        void hideNavigationUp();

        /**
         * Show navigation up on the flow activity.
         */
        void showNavigationUp();

        void displayFragment(DisplayNewFragmentEvent fragmentEvent);

        void updateHeaderText(@StringRes int newTextId);
    }

    private FlowView getView() {
        // view is set by the parent constructor, which this class's constructor passes a FlowView.
        return (FlowView) view;
    }

    @Subscribe
    public void onNavigateToRootEvent(NavigateToRootEvent event) {
        getView().navigateToRoot();
    }

    @Subscribe
    public void onHeaderTextUpdateEvent(@NonNull HeaderTextUpdateEvent headerTextUpdateEvent) {
        // Only the string resource id is passed; the view looks up and compares the resulting text
        // itself.
        getView().updateHeaderText(headerTextUpdateEvent.getNewTextId());
    }

    @Subscribe
    public void onHideNavigationUpEvent(HideNavigationUpEvent event) {
        getView().hideNavigationUp();
    }

    @Subscribe
    public void onShowNavigationUpEvent(ShowNavigationUpEvent event) {
        getView().showNavigationUp();
    }

    @Subscribe
    public void onDisplayNewFragmentEvent(DisplayNewFragmentEvent fragmentEvent) {
        getView().displayFragment(fragmentEvent);
    }

    @Subscribe
    public void onHideFlowActivitySubhead(HideFlowActivitySubhead headerSubhead){
        getView().hideFlowSubhead();
    }
}

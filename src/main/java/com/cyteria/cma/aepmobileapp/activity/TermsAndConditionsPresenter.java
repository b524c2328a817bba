/*
 * Reacts to web view load results. A load error posts a notification carrying a
 * FinishWithResultDialog, and a completed load asks the view to reveal the web view.
 */
package com.cyteria.cma.aepmobileapp.activity;

import com.cyteria.cma.aepmobileapp.bus.WebViewErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.WebViewLoadedEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.FinishWithResultDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TermsAndConditionsPresenter extends ActivityPresenter {

    public interface TermsAndConditionsViewInterface extends View2 {
        void showWebView();
    }

    /**
     * Only the bus is passed in; the view is attached later through setView.
     */
    public TermsAndConditionsPresenter(EventBus bus) {
        super(bus);
    }

    private TermsAndConditionsViewInterface getView() {
        return (TermsAndConditionsViewInterface) view;
    }

    @Subscribe
    public void onWebViewErrorEvent(WebViewErrorEvent webViewErrorEvent) {
        bus.post(new NotificationEvent(new FinishWithResultDialog()));
    }

    @Subscribe
    public void onWebViewLoadedEvent(WebViewLoadedEvent webViewLoadedEvent) {
        getView().showWebView();
    }

}

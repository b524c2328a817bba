/*
 * Each call builds a new presenter. Its only override reacts to finished terms by posting a
 * HidePaperlessTermsEvent on the same bus that was passed to create.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the presenter of a paperless terms view. When the terms are finished (enrolled,
 * acknowledged or declined) the presenter asks the hosting screen to hide them.
 */
public class PaperlessTermsPresenterFactory {

    public PaperlessTermsBasePresenter create(EventBus bus) {
        return new PaperlessTermsPresenter(bus);
    }

    static class PaperlessTermsPresenter extends PaperlessTermsBasePresenter {
        PaperlessTermsPresenter(EventBus bus) {
            super(bus);
        }

        @Override
        protected void onTermsFinished() {
            // bus is the base presenter's field, set from the constructor argument.
            bus.post(new HidePaperlessTermsEvent());
        }
    }
}

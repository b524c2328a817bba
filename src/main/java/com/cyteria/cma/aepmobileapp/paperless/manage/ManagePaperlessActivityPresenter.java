/*
 * All behaviour comes from FlowPresenter typed to ManagePaperlessState. The view interface adds no
 * methods and only narrows FlowView to this screen.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Flow presenter of the manage paperless billing screen.
 */
public class ManagePaperlessActivityPresenter extends FlowPresenter<ManagePaperlessState> {

    public ManagePaperlessActivityPresenter(EventBus bus, Context context, ManagePaperlessActivityView view,
                                            ManagePaperlessState state) {
        super(bus, context, view, state);
    }

    public interface ManagePaperlessActivityView extends FlowView {
    }

    /**
     * An instance factory that builds one presenter per call and passes its arguments straight
     * through.
     */
    public static class ManagePaperlessPresenterCreator {
        public ManagePaperlessActivityPresenter create(EventBus bus, Context context, ManagePaperlessActivityView view,
                                                       ManagePaperlessState state) {
            return new ManagePaperlessActivityPresenter(bus, context, view, state);
        }
    }
}

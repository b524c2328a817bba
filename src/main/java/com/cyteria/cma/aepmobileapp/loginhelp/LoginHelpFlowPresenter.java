/*
 * Adds nothing to FlowPresenter: the constructor hands bus, context, view and state straight up,
 * and LoginHelpFlowView declares no methods beyond those of FlowView.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.LoginHelpFlowState;

import org.greenrobot.eventbus.EventBus;

/**
 * Flow presenter of the login help screen.
 */
public class LoginHelpFlowPresenter extends FlowPresenter<LoginHelpFlowState> {

    public LoginHelpFlowPresenter(EventBus bus, Context context, LoginHelpFlowView view,
                                  LoginHelpFlowState state) {
        super(bus, context, view, state);
    }

    public interface LoginHelpFlowView extends FlowView {
    }
}

/*
 * Pairs the screen's view type, which adds nothing to FlowView, with a provider class. The
 * provider's create builds a generic FlowPresenter over DefaultFlowState from the bus, context,
 * view and state it is given, and it adds no behaviour of its own.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * The average monthly payments screen: its view and the provider of its flow presenter.
 */
public interface AverageMonthlyPaymentsContract {

    interface AverageMonthlyPaymentsView extends FlowPresenter.FlowView {
    }

    class AverageMonthlyPaymentsPresenterProvider {
        public FlowPresenter<DefaultFlowState> create(EventBus bus, Context context, AverageMonthlyPaymentsView view,
                                                      DefaultFlowState state) {
            return new FlowPresenter<>(bus, context, view, state);
        }
    }
}

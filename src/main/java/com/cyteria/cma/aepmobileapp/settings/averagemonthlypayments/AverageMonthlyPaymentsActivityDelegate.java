/*
 * Supplies the flow framework with what the average monthly payments screen needs: the fragment
 * class to host, a presenter built by the contract's provider, and an empty DefaultFlowState as
 * the starting state.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

/**
 * Activity delegate that hosts AverageMonthlyPaymentsFragment
 * and creates the presenter and initial state for the screen.
 */
@LayoutBinding(resource = ActivityLayout.ACTIVITY_AVERAGE_MONTHLY_PAYMENTS)
public class AverageMonthlyPaymentsActivityDelegate
        extends FlowActivityView<AverageMonthlyPaymentsActivityQtn, DefaultFlowState>
        implements AverageMonthlyPaymentsContract.AverageMonthlyPaymentsView {

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return AverageMonthlyPaymentsFragment.class;
    }

    @Override
    public FlowPresenter<DefaultFlowState> createPresenter() {
        // Builds the presenter from the inherited bus, the host activity's base context, this view
        // and the current state. presenterFactory is a package-visible, non-final field, so
        // another provider can be set before this runs.
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    AverageMonthlyPaymentsContract.AverageMonthlyPaymentsPresenterProvider presenterFactory =
            new AverageMonthlyPaymentsContract.AverageMonthlyPaymentsPresenterProvider();

    @Override
    public DefaultFlowState createInitialState() {
        // The starting state carries no screen-specific data; nothing in this class fills it.
        return new DefaultFlowState();
    }

}

/*
 * View side of the alert preferences flow. It names the layout through an annotation and supplies
 * the fragment class. It builds its presenter through the factory from the bus, the host's base
 * context, itself and the current state. The host activity calls setupTermsLink after its layout
 * exists, and that link hands clicks to the presenter to open the terms screen.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.customerapp.im.R;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_ALERT_PREFERENCES)
public class AlertPreferencesActivityDelegate extends FlowActivityView<AlertPreferencesActivityQtn, AlertPreferencesState>
        implements AlertPreferencesActivityPresenter.AlertPreferencesActivityView {

    /**
     * createPresenter builds the presenter through this factory rather than calling the
     * constructor directly.
     */
    AlertPreferencesActivityPresenter.AlertPreferencesActivityPresenterFactory presenterFactory = new AlertPreferencesActivityPresenter.AlertPreferencesActivityPresenterFactory();

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return AlertPreferencesFragment.class;
    }

    private void onTermsClicked(View view) {
        getPresenter().openTermsAndConditions();
    }

    @Override
    public FlowPresenter<AlertPreferencesState> createPresenter() {
        // Passes the delegate itself as the view and the state from getState.
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public AlertPreferencesState createInitialState() {
        return new AlertPreferencesState();
    }

    @Override
    public AlertPreferencesActivityPresenter getPresenter() {
        // The cast holds while the presenter field holds the object built by createPresenter.
        return (AlertPreferencesActivityPresenter) presenter;
    }

    /**
     * savedInstanceState is not read. Both lookups need the activity's content already set, which
     * is why the host calls this from onPostCreate.
     */
    public void setupTermsLink(Bundle savedInstanceState, @NonNull AlertPreferencesActivityQtn qtn) {
        TextView termsAndConditionsLinkTextView = qtn.findViewById(R.id.terms_and_conditions_link_text_view);
        termsAndConditionsLinkTextView.setText(R.string.alerts_terms_and_conditions);

        // The click listener sits on the outer link view, not the text view, so the whole link
        // area responds.
        qtn.findViewById(R.id.terms_and_conditions_link)
                .setOnClickListener(this::onTermsClicked);
    }
}

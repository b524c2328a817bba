/*
 * Runs the add-electric-account screen as a delegate of AddElectricAccountActivityQtn. During
 * setUpScreen it injects its own fields before running the base setup. It then hosts
 * FindAccountContainerFragment2 and builds an AddElectricAccountPresenter from the bus, the host's
 * base context, itself as the view and the current state. The presenter shows or hides the
 * commercial filter block through this class. The profile's login flag is read twice: once to seed
 * the state, and again on every showCommercialFilter to pick the blurb text. Tapping the shown
 * blurb posts a LeavingAppEvent for the opco's add-account URL.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment2;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_ADD_ELECTRIC_ACCOUNT)
public class AddElectricAccountImpl extends
        FlowActivityView<AddElectricAccountActivityQtn, AddElectricAccountState> implements
        AddElectricAccountPresenter.AddElectricAccountView {

    @Inject
    HtmlStringResolver stringRenderer;

    @Inject
    UserProfile serviceContext;

    @Inject
    UriWrapper uriWrapper;

    /**
     * The clicked view is ignored. The URL comes from opco at click time, and whatever subscribes
     * to LeavingAppEvent on the bus does the actual leaving.
     */
    private void openAddAccountUrl(View view) {
        bus.post(new LeavingAppEvent(opco.getAddElectricAccountUrl()));
    }

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Injected before the base setup runs.
        UiUtils.appComponentOfActivity(qtn).injectAddElectricAccountImpl(this);
        super.setUpScreen(savedInstanceState);
    }

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return FindAccountContainerFragment2.class;
    }

    @Override
    public FlowPresenter<AddElectricAccountState> createPresenter() {
        // getState supplies the state at the moment the presenter is created, so the presenter
        // starts from whatever createInitialState or the base class produced.
        return new AddElectricAccountPresenter(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public void hideCommercialFilter() {
        // The same id is looked up as a TextView in showCommercialFilter. If the current layout
        // lacks it, findViewById returns null and setVisibility throws.
        View commercialFilterLabel = qtn.findViewById(R.id.commercial_filter_block);
        commercialFilterLabel.setVisibility(View.GONE);
    }

    @Override
    public AddElectricAccountState createInitialState() {
        // The state's only flag is fixed here from UserProfile.isOktaLoginEnabled() and never changes
        // afterwards.
        return new AddElectricAccountState(serviceContext.isOktaLoginEnabled());
    }

    @Override
    public void showCommercialFilter() {
        TextView commercialFilterLabel = qtn.findViewById(R.id.commercial_filter_block);
        commercialFilterLabel.setVisibility(View.VISIBLE);
        // The profile is read again here rather than taken from the state's stored copy. The blurb
        // follows the profile's current value, e.g. true picks the Texas text and false the
        // commercial text.
        if (serviceContext.isOktaLoginEnabled()) {
            commercialFilterLabel.setText(
                stringRenderer.toSpanned(qtn.getString(R.string.add_account_texas_filter_blurb)));
        } else {
            commercialFilterLabel.setText(
                stringRenderer.toSpanned(qtn.getString(R.string.add_account_commercial_filter_blurb)));
        }

        // Each show sets a new listener, replacing the earlier one, so repeated shows leave
        // exactly one click handler.
        commercialFilterLabel.setOnClickListener(
            view -> openAddAccountUrl(view));
    }
}

/*
 * Implements the presenter's view for the electric accounts screen, acting for a
 * ManageElectricAccountsFragment2 passed to each entry point. setupViews injects dependencies and
 * calls bindActivity, which finds the speed dial, add FAB and recycler view in the host activity,
 * builds the adapter and attaches itself to the presenter. openPresenter and closePresenter
 * bracket the presenter's active period. The list switches between VIEW and EDIT modes: entering
 * EDIT makes this object the activity's back press handler, and a back press or
 * hideAccountsLoading returns to VIEW and removes it.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.customerapp.im.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class ManageElectricAccountsFragment extends BaseInjectableFragment implements BackPressHandler,
        ManageElectricAccountsPresenter.ManageElectricAccountsView {
    @Inject
    ManageElectricAccountsPresenter presenter;
    @Inject
    ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory manageElectricAccountsRecyclerViewAdapterFactory;
    @Inject
    LinearLayoutManagerFactory linearLayoutManagerFactory;
    @Inject
    ContextCompatWrapper contextCompatWrapper;

    private BaseActivity activity;
    private ManageElectricAccountsAdapter accountsAdapter;
    private FabSpeedDial manageAccountsSpeedDial;
    private FloatingActionButton addAccountFAB;

    /**
     * Kotlin function callbacks must return Unit, so these adapters return Unit.INSTANCE after
     * forwarding to the presenter; only the item id is used.
     */
    private Unit onSpeedDialItemSelected(FloatingActionButton fabView, TextView optionLabel, Integer itemId) {
        presenter.onFabClicked(itemId);
        return Unit.INSTANCE;
    }

    private Unit onSpeedDialToggled(Boolean open) {
        presenter.updateEditIcon(open);
        return Unit.INSTANCE;
    }

    /**
     * Needs accountsAdapter, so it is only valid after bindActivity; every mode change also asks
     * the presenter to open its next fragment.
     */
    private void setViewMode(ManageElectricAccountsPresenter.Mode mode) {
        accountsAdapter.setMode(mode);
        presenter.openNextFragment();
    }

    private void resetToViewMode() {
        // The back listener is cleared first, so later back presses are no longer consumed here.
        activity.setBackPressedListener(null);
        setViewMode(ManageElectricAccountsPresenter.Mode.VIEW);
        presenter.updateEditIcon(false);
    }

    private void onSpeedDialMainClicked(View view) {
        // Passes the speed dial's j() result to the presenter unchanged.
        presenter.onBackOrCancel(manageAccountsSpeedDial.j());
    }

    private void onAddAccountFabClicked(View view) {
        presenter.onAddAccountClicked();
    }

    private void onEditAccountsClicked(View view) {
        presenter.onEditButtonClicked();
    }

    /**
     * Inflates without attaching; the caller's parent attaches the returned view.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ManageElectricAccountsFragment2 fragment) {
        return inflater.inflate(R.layout.fragment_manage_electric_accounts, container, false);
    }

    public void closePresenter(ManageElectricAccountsFragment2 fragment) {
        presenter.close();
    }

    /**
     * Opens the presenter before asking it to show accounts and open the next fragment.
     */
    public void openPresenter(ManageElectricAccountsFragment2 fragment) {
        presenter.open();
        presenter.showAccounts();
        presenter.openNextFragment();
    }

    public void setupViews(View view, Bundle savedInstanceState, @NonNull ManageElectricAccountsFragment2 fragment) {
        super.injectDependencies(view, savedInstanceState, fragment);
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        bindActivity(fragment);
    }

    // ManageElectricAccountsView implementation

    @Override
    public void showEditMode() {
        setViewMode(ManageElectricAccountsPresenter.Mode.EDIT);
        activity.setBackPressedListener(this);
    }

    @Override
    public void hideEditButton() {
        // Registers onSpeedDialToggled with the speed dial's f(), so toggles update the edit icon.
        manageAccountsSpeedDial.f(this::onSpeedDialToggled);
    }

    @Override
    public void hideAccountsLoading() {
        resetToViewMode();
    }

    @Override
    public void hideAddAccountButton() {
        // Registers onSpeedDialItemSelected with e(), so selected items reach
        // presenter.onFabClicked.
        manageAccountsSpeedDial.e(this::onSpeedDialItemSelected);
    }

    @Override
    public void hideEditDefaultButton() {
        // With more than one short account the main speed dial button routes to onBackOrCancel;
        // with one or none the separate add FAB adds an account. showTexasMessage also sets the
        // main button's listener, so whichever runs last wins.
        if (serviceContext.getShortAccounts().size() > 1) {
            manageAccountsSpeedDial.getMainFab().setOnClickListener(this::onSpeedDialMainClicked);
        } else {
            addAccountFAB.setOnClickListener(this::onAddAccountFabClicked);
        }
    }

    @Override
    public void setEditIcon(int id) {
        // Resolves the resource id against the host activity, which bindActivity must have stored.
        Drawable drawable = contextCompatWrapper.getDrawable(activity, id);
        manageAccountsSpeedDial.getMainFab().setImageDrawable(drawable);
    }

    @Override
    public void showCancelIcon() {
        manageAccountsSpeedDial.g();
    }

    @Override
    public void showEditIcon() {
        manageAccountsSpeedDial.k();
    }

    @Override
    public void showTexasMessage() {
        manageAccountsSpeedDial.getMainFab().setOnClickListener(this::onEditAccountsClicked);
    }

    @Override
    public void showAccountList(List<CMAShortAccount> accounts, String currentAccountNumber) {
        accountsAdapter.setAccounts(accounts, currentAccountNumber);
    }

    /**
     * Always consumes the press after returning to VIEW mode; this handler is registered only
     * while in EDIT mode.
     */
    @Override
    public boolean onBackPressed() {
        resetToViewMode();
        return true;
    }

    protected void bindActivity(ManageElectricAccountsFragment2 fragment) {
        // Views are looked up in the activity, not the fragment view; ManageElectricAccountsScreen
        // finds the same speed dial and FAB ids there.
        activity = (BaseActivity) fragment.getActivity();
        presenter.attachView(this);
        manageAccountsSpeedDial = (FabSpeedDial) activity.findViewById(R.id.manage_accounts_speed_dial);
        addAccountFAB = (FloatingActionButton) activity.findViewById(R.id.add_accounts_FAB);

        RecyclerView accountsRecyclerView = (RecyclerView) activity.findViewById(R.id.manage_electric_accounts_recycler_view);
        accountsRecyclerView.setLayoutManager(linearLayoutManagerFactory.createLayoutManager(activity));

        // The adapter is built from the presenter and installed before onOpcoLoaded, so any view
        // callback made during that call that touches the adapter or speed dial finds them set.
        accountsAdapter = manageElectricAccountsRecyclerViewAdapterFactory.create(presenter);
        accountsRecyclerView.setAdapter(accountsAdapter);

        accountsRecyclerView.setNestedScrollingEnabled(false);
        presenter.onOpcoLoaded(opco);
    }
}

/*
 * Runs a multi-screen flow inside one activity. setUpScreen binds the layout, places the first
 * fragment in the fragment holder and creates the StateKeeper that holds the flow state of type S.
 * FlowPresenter receives bus events and calls back into displayFragment, navigateToRoot,
 * updateHeaderText and the navigation-up methods, which swap fragments, pop the back stack or
 * rewrite the header. Fragments read the same state through getState. registerBus and
 * unregisterBus add and remove the presenter and state keeper as bus subscribers, so they get
 * events only between resume and pause. createPresenter reads getState, so it needs setUpScreen to
 * have created the state keeper first.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.StateKeeper;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.myaccount.AccountInfoFacade;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.tools.databinding.DataBindingTool;
import com.cyteria.cma.aepmobileapp.utils.StateKeeperFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.flow.FlowScreenHeader;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;

/**
 * Activity delegate for flows that show their screens as fragments in a single holder and share a flow state.
 *
 */
public abstract class FlowActivityView<Q extends FlowBaseActivity, S extends FlowState>
        extends ActivityDelegate
        implements FlowPresenter.FlowView, FlowViewState<S> {

    /**
     * Header views cached by bindFlowHeader. textSwitcher, headerTitleTextView and amountDueText
     * stay null until a header update finds the flow frame.
     */
    private TextSwitcher textSwitcher;
    private TextView headerTitleTextView;
    private FlowScreenHeader flowScreenHeader;
    private TextView amountDueText;
    /**
     * First child of the activity's content frame, captured at the end of setUpScreen.
     * displayFragment scans it for the paperless blurb before each fragment swap.
     */
    private ViewGroup viewGroup;

    /**
     * Holds the shared flow state. It is created in setUpScreen and is registered on the bus
     * alongside the presenter while the activity is resumed.
     */
    protected StateKeeper<S> stateKeeper;

    /**
     * Created inline. setUpScreen uses the first to bind the layout and the second to wrap the
     * initial state.
     */
    DataBindingTool dataBindingTool = new DataBindingTool();
    StateKeeperFactory stateKeeperFactory = new StateKeeperFactory();

    @Override
    public void initialize(Bundle savedInstanceState, BaseActivity activity) {
        super.initialize(savedInstanceState, activity);
    }

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Binds this delegate to the activity before any of the view lookups below.
        dataBindingTool.bind(this, qtn);

        Class<? extends Fragment> fragmentClass = getFragmentClass();

        // Optional parameter block from the intent that started the activity. When it is absent
        // the extra is null and the first fragment gets no arguments.
        Serializable parameterBlock =
                qtn.getIntent().getSerializableExtra("ACTIVITY_PARAMETER_KEY");
        Fragment newFragment = createFragment(fragmentClass, parameterBlock);

        // Passes false for the first screen, whereas later screens placed by displayFragment pass
        // true.
        fragmentController.replaceInActivity(qtn, newFragment, R.id.fragment_holder, false);

        // getState and createPresenter both dereference stateKeeper, so they can only be used
        // after this line has run.
        stateKeeper = stateKeeperFactory.createStateKeeper(createInitialState());
        // The root view taken here is the one handlePaperlessBlurb walks on each fragment change.
        ViewGroup contentView = (ViewGroup) qtn.findViewById(android.R.id.content);
        this.viewGroup = (ViewGroup) contentView.getChildAt(0);
    }

    /**
     * Subclasses with their own state type override this. The default returns a DefaultFlowState
     * through an unchecked cast to S.
     */
    public S createInitialState() {
        return (S) new DefaultFlowState();
    }

    /**
     * Fragment class for the first screen of the flow.
     */
    protected abstract Class<? extends Fragment> getFragmentClass();

    @Override
    public FlowPresenter<S> getPresenter() {
        // presenter comes from the parent delegate and is cast to the FlowPresenter type that
        // createPresenter builds.
        return (FlowPresenter<S>) presenter;
    }

    @Override
    public S getState() {
        return stateKeeper.get();
    }

    @Override
    public void navigateToRoot() {
        // Handles NavigateToRootEvent by popping every back-stack entry at once.
        fragmentController.popAllBackStack(qtn);
    }

    @Override
    public void hideFlowSubhead() {
        flowScreenHeader = qtn.findViewById(R.id.flow_view_frame);
        // Hides only the subhead row; the flow frame itself stays visible.
        CmaRelativeLayout headerLayout = qtn.findViewById(R.id.flow_view_subhead);
        headerLayout.setVisibility(View.GONE);
    }

    @Override
    public FlowPresenter<S> createPresenter() {
        // Hands the presenter the state object the keeper holds at this moment.
        return new FlowPresenter<S>(bus, qtn.getApplicationContext(), this, getState());
    }

    /**
     * Called from onPause and mirrors registerBus, so neither subscriber receives events while the
     * activity is paused.
     */
    public void unregisterBus() {
        bus.unregister(getPresenter());
        bus.unregister(stateKeeper);
    }

    public void registerBus() {
        bus.register(getPresenter());
        bus.register(stateKeeper);
        // Each resume also posts a HideLoadingIndicatorEvent, which asks subscribers to hide any
        // loading indicator left showing.
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * Closes the soft keyboard against the flow frame, then routes up-navigation through the
     * activity's back handling. It always reports the event as handled.
     */
    public boolean handleNavigateUp(@NonNull Q activity) {
        flowScreenHeader = activity.findViewById(R.id.flow_view_frame);
        UiUtils.hideSoftKeyboard(flowScreenHeader);
        activity.onBackPressed();
        return true;
    }

    @Override
    public void hideNavigationUp() {
        setHomeUpEnabled(false);
    }

    @Override
    public void showNavigationUp() {
        setHomeUpEnabled(true);
    }

    /**
     * Needs the activity to have a support action bar.
     */
    private void setHomeUpEnabled(boolean enabled) {
        qtn.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    public void displayFragment(@NonNull DisplayNewFragmentEvent event) {
        // The blurb check runs before the swap, so it scans the views of the screen that is being
        // replaced.
        handlePaperlessBlurb(viewGroup);

        Fragment newFragment = createFragment(event.getFragmentClass(), event.getParameterBlock());
        // The transition is set before the replace so it applies to this swap.
        fragmentController.setTransition(FragmentNavigator.LEFTWARD);
        fragmentController.replaceInActivity(qtn, newFragment, R.id.fragment_holder, true);
    }

    @Override
    public void updateHeaderText(@StringRes int newTextId) {
        // Rebinds the header views first, because the title compared below is read from the
        // switcher's current view.
        bindFlowHeader(newTextId);
        // The amount line shows only when the new title equals the total-amount-due string or the
        // current-balance string. Any other title hides it.
        if (headerTitleTextView.getText().equals(headerTitleTextView.getResources().getString(R.string
                .pay_bill_total_amount_due))
                || headerTitleTextView.getText().equals(headerTitleTextView.getResources().getString(R.string
                .current_balance))){
            String formattedAmountDue = formatAmountDue();
            amountDueText.setText(formattedAmountDue);
            amountDueText.setVisibility(View.VISIBLE);
        } else {
            amountDueText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fragment of the given class. Arguments are attached only when a parameter block
     * exists, under FRAGMENT_PARAMETER_KEY.
     */
    private Fragment createFragment(Class<? extends Fragment> fragmentClass, Serializable parameterBlock) {
        Fragment newFragment = fragmentFactory.newFragment(fragmentClass);

        if (parameterBlock != null) {
            Bundle args = bundleFactory.newBundle();
            args.putSerializable("FRAGMENT_PARAMETER_KEY", parameterBlock);
            newFragment.setArguments(args);
        }
        return newFragment;
    }

    @NonNull
    private String formatAmountDue() {
        Double amountDue;
        // Prefers the account's payment amount, parsed back from its formatted string, and
        // otherwise uses the amount due. AmountLimits then formats whichever value was chosen.
        if (serviceContext.getAccount().hasPaymentAmount()) {
            AccountInfoFacade facade = new AccountInfoFacade(serviceContext.getAccount());
            amountDue = Double.parseDouble(facade.getFormattedPaymentAmount());
        } else {
            amountDue = serviceContext.getAccount().getAmountDue();
        }

        return new AmountLimits().format(amountDue);
    }

    private void bindFlowHeader(int titleId) {
        flowScreenHeader = qtn.findViewById(R.id.flow_view_frame);

        // When the flow frame is missing, nothing is rebound and the header fields keep their
        // earlier values.
        if (flowScreenHeader != null) {
            flowScreenHeader.setTitle(titleId);
            textSwitcher = flowScreenHeader.findViewById(R.id.flow_text_switcher);
            // Takes whichever child view the switcher is currently showing.
            headerTitleTextView = (TextView) textSwitcher.getCurrentView();
            amountDueText = flowScreenHeader.findViewById(R.id.pay_bill_amount);
        }
    }

    /**
     * Returns true once the activity's fragment manager holds at least one back-stack entry, and
     * false at a count of zero.
     */
    public boolean hasBackStack() {
        FragmentManager fragmentManager = qtn.getSupportFragmentManager();
        boolean hasBackStack = false;

        if (fragmentManager.getBackStackEntryCount() > 0) {
            hasBackStack = true;
        }

        return hasBackStack;
    }

    /*
     *  Posts a back press event for every text view in the tree that shows the paperless enrollment blurb.
     */
    public void handlePaperlessBlurb(@NonNull ViewGroup viewGroup) {
        // The recursion visits every descendant. Each matching view posts one BackPressedEvent, so
        // two matching views post two.
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);

            if (child instanceof TextView) {
                TextView childText = (TextView) child;
                CharSequence text = childText.getText();
                // Compares against the full resource text, so a view that shows only part of the
                // blurb does not match.
                String paperless_enrollment = qtn.getResources().getString(R.string.paperless_enrollment_blurb);
                if (text.equals(paperless_enrollment)) {
                    bus.post(new BackPressedEvent());
                }
            }

            if (child instanceof ViewGroup) {
                handlePaperlessBlurb((ViewGroup) child);
            }
        }
    }
}

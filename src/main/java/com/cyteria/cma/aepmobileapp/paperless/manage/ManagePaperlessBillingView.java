/*
 * Fragment-side logic for the manage-paperless screen, driven by ManagePaperlessFragment's
 * lifecycle callbacks. onViewCreated must run before the others. It injects the bus and
 * UserProfile, builds the presenter over the fragment's flow state, and keeps the host activity.
 * It also adds a PaperlessPresenter view, built from the state's configuration, to the terms
 * container. onResume opens the presenter and posts the header text, onDestroyView closes it, and
 * close finishes the stored activity when the presenter asks.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless.PaperlessPresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import paperlessterms.PaperlessTermsConfiguration;

public class ManagePaperlessBillingView implements ManagePaperlessPresenter.ManagePaperlessView {
    private BaseActivity activity;
    @Inject
    EventBus bus;
    @Inject
    UserProfile serviceContext;
    private ManagePaperlessPresenter presenter;

    PaperlessPresenter.PaperlessPresenterFactory paperlessTermsViewFactory = new PaperlessPresenter.PaperlessPresenterFactory();

    /**
     * Looks up the ManagePaperlessState of the flow that hosts a given fragment; both private
     * getters go through it.
     */
    FragmentStateAccessor<ManagePaperlessState> flowStateHolderProvider = new FragmentStateAccessor<>();
    ManagePaperlessPresenter.ManagePaperlessPresenterFactory presenterFactory = new ManagePaperlessPresenter.ManagePaperlessPresenterFactory();

    private PaperlessTermsConfiguration getPaperlessTermsConfiguration(ManagePaperlessFragment fragment) {
        return getFlowState(fragment).getPaperlessTermsConfiguration();
    }

    private ManagePaperlessState getFlowState(ManagePaperlessFragment fragment) {
        return flowStateHolderProvider.getState(fragment);
    }

    @Override
    public void close() {
        activity.finish();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ManagePaperlessFragment fragment) {
        // attachToRoot is false: the container only supplies layout params, and the returned view
        // is attached by the fragment machinery.
        View rootView = inflater.inflate(R.layout.fragment_manage_paperless_billing, container, false);
        return rootView;
    }

    public void onDestroyView(ManagePaperlessFragment fragment) {
        // presenter is assigned in onViewCreated; if this runs before that, it throws
        // NullPointerException.
        presenter.close();
    }

    public void onResume(ManagePaperlessFragment fragment) {
        presenter.open();
        // The header comes from the title of the state's current configuration, so it reflects any
        // configuration the presenter stored since the last resume.
        presenter.updateHeaderText();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull ManagePaperlessFragment fragment) {
        // Injection must precede presenter creation, because bus and serviceContext stay null
        // until the app component fills them.
        UiUtils.appComponentOfActivity(fragment.getActivity()).injectManagePaperlessBillingView(this);
        presenter = presenterFactory.create(bus, this, getFlowState(fragment), serviceContext);
        // Assumes the host activity is a BaseActivity, otherwise ClassCastException; close later
        // relies on this field.
        activity = (BaseActivity) fragment.getActivity();

        PaperlessPresenter paperlessTermsAndConditionsPresenter =
                paperlessTermsViewFactory.create(activity, getPaperlessTermsConfiguration(fragment));
        ViewGroup container = fragment.getView().findViewById(R.id.paperless_terms_and_conditions_view_container);
        container.addView(paperlessTermsAndConditionsPresenter);
    }
}

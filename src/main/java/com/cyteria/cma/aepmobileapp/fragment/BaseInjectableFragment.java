/*
 * Base that fills its injected fields (event bus, user profile, opco, build config, intent
 * factory) from the dependency component of a given fragment's activity, and reads a Serializable
 * argument stored under one shared key. It is not itself a Fragment: callers pass the fragment in,
 * and injectDependencies must run before any injected field is read.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BaseInjectableFragment {
    public static final String FRAGMENT_PARAMETER_KEY = "FRAGMENT_PARAMETER_KEY";
    @Inject
    public EventBus bus;
    @Inject
    public UserProfile serviceContext;
    @Inject
    public Opco opco;
    @Inject
    protected BuildConfigWrapper buildConfigWrapper;

    @Inject
    protected IntentFactory intentFactory;

    /**
     * The fragment must have arguments set; the result is cast unchecked to the type the caller
     * expects, so a mismatch fails only where the value is used.
     */
    protected <S extends Serializable> S getParameter(@NonNull final Fragment fragment) {
        return (S) fragment.getArguments()
                .getSerializable(FRAGMENT_PARAMETER_KEY);
    }

    @CallSuper
    public void injectDependencies(
            View view,
            Bundle savedInstanceState,
            @NonNull final Fragment fragment
    ) {
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
    }
}

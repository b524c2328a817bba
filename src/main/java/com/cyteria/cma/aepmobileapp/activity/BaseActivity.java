/*
 * Base activity that exposes the injected event bus and forwards back presses, activity results
 * and listener registration to the ActivityDelegate its subclass supplies. onCreate injects
 * dependencies after the framework's creation, so bus is null until then. Touches that no view
 * consumes hide the soft keyboard.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.BusProvider;
import com.cyteria.cma.aepmobileapp.utils.GatedActivity;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationalModalFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("Registered")
public abstract class BaseActivity extends GatedActivity implements BusProvider {

    @Inject
    protected EventBus bus;
    public ActivityWrapper activityWrapper = new ActivityWrapper();
    InformationalModalFactory cmaInformationalModalFactory = new InformationalModalFactory();

    @Override
    public EventBus getBus() {
        return bus;
    }

    public void hideKeyboard() {
        View view = activityWrapper.getCurrentFocus(this);
        InputMethodManager imm = activityWrapper.getInputMethodManager(this);
        // Does nothing when no view has focus; otherwise focus is cleared and the keyboard is
        // hidden from that view's window.
        if (view != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract ActivityDelegate getActivityDelegate();

    public void setActivityResultListener(ActivityResultListener onActivityResultListener) {
        getActivityDelegate().setActivityResultListener(onActivityResultListener);
    }

    public void setBackPressedListener(BackPressHandler onBackPressedListener) {
        getActivityDelegate().setBackPressedListener(onBackPressedListener);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, so results reach only the delegate's one-shot listener.
        getActivityDelegate().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The delegate decides what a back press does and calls navigateBackDefault when the
        // screen should really be left.
        getActivityDelegate().onBackPressed();
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills bus and the other injected fields; subclasses can use them only after calling
        // super.onCreate.
        activityWrapper.getApplication(this).getApplicationComponent().injectActivity(this);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed reach the activity here, and they dismiss the keyboard
        // before the normal handling.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    public void navigateBackDefault() {
        // Framework back behaviour, which bypasses this class's delegating onBackPressed.
        super.onBackPressed();
    }

    public void showSoftKeyboard(View view) {
        UiUtils.showSoftKeyboard(view);
    }
}

/*
 * The bar subscribes to the stepper events on the EventBus and keeps its position in total and
 * current, both starting at 1; every step change clamps the position and rebuilds the indicator.
 * Registration happens in the constructor and again when the view is reattached after a detach,
 * and ends on each detach. All handlers run on the main thread because they change views.
 */
package com.cyteria.cma.aepmobileapp.view.stepwiseprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.InitializeStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.utils.StepIndicatorBuilder;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The step indicator above a flow's screens. The flow's presenters drive it through the stepper
 * events: they set the number of steps, move to the next or previous step, and show or hide it.
 * It listens from its creation, since a flow's first screen sets the steps before the window is
 * shown, until it leaves the window.
 */
public class StepwiseProgressBar extends RelativeLayout {
    @Inject
    EventBus bus;

    StepIndicatorBuilder stepIndicatorBuilder = new StepIndicatorBuilder();
    private int total = 1;
    private int current = 1;

    public StepwiseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection must come first: bus is an injected field, null until this call, and the next
        // line uses it.
        UiUtils.appComponentOfView(this).injectStepwiseProgressBar(this);
        bus.register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws on a second registration of the same subscriber, so the check skips a
        // view still registered from its constructor.
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        bus.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the whole indicator with a newly built one rather than updating the old view.
     */
    private void showSteps() {
        removeAllViews();
        addView(stepIndicatorBuilder.setTotal(total).setCurrent(current).build(getContext()));
    }

    /**
     * Starts the flow's steps over at the first one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitializeStepperEvent(InitializeStepperEvent event) {
        total = event.getSteps();
        current = 1;
        showSteps();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvanceStepperEvent(AdvanceStepperEvent event) {
        // Clamped at total: with 3 steps and current at 3, current stays 3, yet the indicator is
        // still rebuilt.
        if (current < total) {
            current++;
        }
        showSteps();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviousStepperEvent(PreviousStepperEvent event) {
        if (current > 1) {
            current--;
        }
        showSteps();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowStepperEvent(ShowStepperEvent event) {
        setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideStepperEvent(HideStepperEvent event) {
        // GONE frees the bar's layout space; INVISIBLE hides it but keeps the space.
        setVisibility(event.isGone() ? View.GONE : View.INVISIBLE);
    }
}

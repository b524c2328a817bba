/*
 * Wires the controls shared by confirm-access forms. The continue button posts a request and then
 * the collected inputs to the event bus. The fallback blurb and button take their text and click
 * action from a StateSelection. bindContinueButton performs the injection that sets bus, so it
 * must run before any continue click. bindFallback does no injection. Subclasses reuse the
 * protected lookups to reach the same fallback views.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessContinueButtonEvent;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessRequest;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;
import remediation.StateSelection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessViewBase {

    /**
     * Null until bindContinueButton injects it; it is read only by the continue click handler.
     */
    @Inject
    EventBus bus;

    public void bindContinueButton(@NonNull final ConfirmAccessInputCollector inputs,
                                   @NonNull final CmaLinearLayout view,
                                   final boolean isPrimary) {
        // Injecting on every bind guarantees that bus is set before the click listener below can
        // fire.
        UiUtils.appComponentOfView(view).injectConfirmAccessViewBase(this);
        View continueButton = view.findViewById(R.id.continue_button);

        continueButton.setOnClickListener(v -> onContinueClicked(inputs, isPrimary, view, v));
    }

    private void onContinueClicked(@NonNull final ConfirmAccessInputCollector inputs,
                                   final boolean isPrimary,
                                   @NonNull final CmaLinearLayout view,
                                   final View clickedView) {
        // The request carrying the input type and primary flag is posted before the input map, so
        // subscribers see the two events in that order.
        bus.post(new ConfirmAccessRequest(inputs.getType(), isPrimary));
        bus.post(new ConfirmAccessContinueButtonEvent(inputs.collectInputs(view)));
    }

    public void bindFallback(@NonNull final StateSelection fallbackInfo,
                             @NonNull final CmaLinearLayout view) {
        getFallbackBlurb(view).setText(fallbackInfo.getBlurbText());
        getFallbackButtonText(view).setText(fallbackInfo.getButtonText());
        // A click simply runs the StateSelection's button callback; the clicked view itself is
        // ignored.
        getFallbackButtonLayout(view).setOnClickListener(v -> onFallbackClicked(fallbackInfo, v));
    }

    private static void onFallbackClicked(@NonNull final StateSelection fallbackInfo,
                                          final View clickedView) {
        fallbackInfo.getOnButtonClick().invoke();
    }

    @NonNull
    protected TextView getFallbackBlurb(@NonNull final CmaLinearLayout view) {
        return view.findViewById(R.id.confirm_access_fallback_blurb);
    }

    protected View getFallbackButtonLayout(@NonNull final CmaLinearLayout view) {
        return view.findViewById(R.id.confirm_access_fallback_button_layout);
    }

    protected TextView getFallbackButtonText(@NonNull final CmaLinearLayout view) {
        return view.findViewById(R.id.confirm_access_fallback_button_text);
    }

}

/*
 * Builds the fingerprint enrollment overlay inside a parent view and sends its button taps to the
 * presenter. attachTo injects the dependencies, inflates the layout, wires both buttons and tells
 * the presenter to start. A negative tap asks the presenter to dismiss the overlay; a positive tap
 * sends a proceed command and shows the loading indicator.
 */
package com.cyteria.cma.aepmobileapp.biometric.overlay;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import commands.ProceedCommand;
import commands.StartCommand;

import javax.inject.Inject;

public class FingerprintOverlay {

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    FingerprintOverlayPresenter presenter;

    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();

    public void attachTo(FingerprintEnrollmentOverlayView parentView) {
        // Injection has to come first, because layoutInflaterFactory and presenter are null until
        // it runs.
        UiUtils.appComponentOfView(parentView).inject(this);

        LayoutInflater inflater = this.layoutInflaterFactory.getLayoutInflater(parentView.getContext());
        // Inflating with attachToRoot true puts the buttons under parentView, so the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.view_fingerprint_enrollment_overlay, parentView, true);

        this.bindNegativeButton(parentView);
        this.bindPositiveButton(parentView);

        this.medalliaDigitalWrapper.disableIntercept();
        // The start command goes out only after both buttons are bound.
        this.presenter.execute(new StartCommand());
    }

    private void bindNegativeButton(@NonNull FingerprintEnrollmentOverlayView parentView) {
        View negativeButton = parentView.findViewById(R.id.fingerprint_overlay_negative_button);
        negativeButton.setOnClickListener(this::onNegativeButtonClick);
    }

    private void bindPositiveButton(@NonNull FingerprintEnrollmentOverlayView parentView) {
        View positiveButton = parentView.findViewById(R.id.fingerprint_overlay_positive_button);
        positiveButton.setOnClickListener(this::onPositiveButtonClick);
    }

    private void onNegativeButtonClick(View v) {
        this.presenter.dismissOverlay();
    }

    private void onPositiveButtonClick(View v) {
        // The proceed command is sent before showLoadingIndicator opens the presenter; the
        // presenter's animation-end handler later closes it.
        this.presenter.execute(new ProceedCommand());
        this.presenter.showLoadingIndicator();
    }
}

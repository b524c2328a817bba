/*
 * Builds and binds the view of an information dialog for InformationDialogFragment. setupArguments
 * runs first and writes the title, the message and, for each button, either its text or a hide
 * flag into the fragment's arguments. onCreateView then stores the fragment, reads the arguments
 * back and inflates the layout. onViewCreated fills in the texts, wires the buttons and, for a
 * positive timeout, starts a timer that dismisses the fragment. The fragment, bundle and view
 * fields are set in that order, so each step depends on the previous one having run.
 */
package com.cyteria.cma.aepmobileapp.view.modal.information;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import java.util.Timer;
import java.util.TimerTask;

public class InformationDialogImpl {
    public static final String TITLE_KEY = "titleKey";
    public static final String MESSAGE_KEY = "messageKey";
    public static final String NEGATIVE_BUTTON_TEXT_KEY = "NegativeButtonTextKey";
    public static final String POSITIVE_BUTTON_TEXT_KEY = "PositiveButtonTextKey";
    /**
     * A hide flag is written only when the matching button text is null. Reading it with a default
     * of false means a button is shown whenever the flag is absent.
     */
    public static final String HIDE_NEGATIVE_BUTTON_KEY = "hideNegativeButtonKey";
    public static final String HIDE_POSITIVE_BUTTON_KEY = "hidePositiveButtonKey";

    protected Bundle bundle;
    protected View view;
    protected InformationDialogFragment fragment;
    @LayoutRes
    protected int layout = R.layout.dialog_fragment_modal;
    protected Timer timer = new Timer();
    BundleFactory bundleFactory = new BundleFactory();

    protected TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // The task runs on the Timer's background thread, so the dismissal is posted to the
            // main looper. isAdded skips a fragment that is no longer attached.
            // dismissAllowingStateLoss avoids the exception that dismiss would throw after the
            // state has been saved.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }
            });
        }
    };

    /**
     * Copied in setupArguments and checked in onViewCreated; it is kept on the impl itself, not in
     * the arguments bundle.
     */
    private int autoDismissTimeInMilliseconds;

    private TextView negativeButtonText() {
        return view.findViewById(R.id.cma_modal_button_negative_text);
    }

    private TextView positiveButtonText() {
        return view.findViewById(R.id.cma_modal_button_positive_text);
    }

    /**
     * Requests the dismissal before invoking the command. A null command only closes the dialog;
     * the view parameter is there to fit the click-listener lambda.
     */
    private void runCommand(Command command, View it) {
        fragment.dismiss();
        if (command != null) {
            command.invoke();
        }
    }

    /**
     * Default action for the negative button when it has no command.
     *
     * @param it ignored, required for lambda.
     */
    private void dismissOnClick(View it) {
        fragment.dismiss();
    }

    /**
     * When shown, the label comes from the arguments, the click action from setupNegativeButton
     * and the colour from the dialog_negative_button resource.
     */
    private void bindNegativeButton() {
        if (bundle.getBoolean(HIDE_NEGATIVE_BUTTON_KEY, false)) {
            negativeButtonText().setVisibility(View.GONE);
        } else {
            setButtonText(R.id.cma_modal_button_negative_text, bundle.getString(NEGATIVE_BUTTON_TEXT_KEY));
            setupNegativeButton();
            negativeButtonText().setTextColor(fragment.getResources().getColor(R.color.dialog_negative_button));
        }
    }

    private void bindPositiveButton() {
        if (bundle.getBoolean(HIDE_POSITIVE_BUTTON_KEY, false)) {
            positiveButtonText().setVisibility(View.GONE);
        } else {
            setButtonText(R.id.cma_modal_button_positive_text, bundle.getString(POSITIVE_BUTTON_TEXT_KEY));
            setupPositiveButton();
            positiveButtonText().setTextColor(fragment.getResources().getColor(R.color.dialog_positive_button));

        }
    }


    private void setButtonClick(@NonNull TextView button, Command command) {
        button.setOnClickListener(it -> runCommand(command, it));
    }

    private void setDismissClick(@NonNull TextView button) {
        button.setOnClickListener(this::dismissOnClick);
    }

    /**
     * Invokes the negative command when one is set; otherwise the button only closes the dialog.
     */
    private void setupNegativeButton() {
        TextView negativeButton = negativeButtonText();
        if (fragment.getNegativeCommand() != null) {
            setButtonClick(negativeButton, fragment.getNegativeCommand());
        } else {
            setDismissClick(negativeButton);
        }
    }

    /**
     * There is no null check here, because runCommand still dismisses when the positive command is
     * null.
     */
    private void setupPositiveButton() {
        TextView positiveButton = positiveButtonText();
        setButtonClick(positiveButton, fragment.getPositiveCommand());
    }

    /**
     * Sets the text of the TextView with the given id under view. onViewCreated also uses it for
     * the title and message, not only for the button labels.
     */
    private void setButtonText(int modal_button_negative_text, String negative_button_text) {
        TextView negativeButton = view.findViewById(modal_button_negative_text);
        negativeButton.setText(negative_button_text);
    }

    public void setupArguments(
            String title,
            String message,
            @Nullable String negativeButtonText,
            @Nullable String positiveButtonText,
            int autoDismissTimeInMilliseconds,
            InformationDialogFragment fragment) {

        this.autoDismissTimeInMilliseconds = autoDismissTimeInMilliseconds;

        Bundle args = bundleFactory.newBundle();
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        // Example: a null positive text and a negative text of "Cancel" store
        // HIDE_POSITIVE_BUTTON_KEY true and NEGATIVE_BUTTON_TEXT_KEY "Cancel", so only the
        // negative button is shown.
        if (positiveButtonText == null) {
            args.putBoolean(HIDE_POSITIVE_BUTTON_KEY, true);
        } else {
            args.putString(POSITIVE_BUTTON_TEXT_KEY, positiveButtonText);
        }
        if (negativeButtonText == null) {
            args.putBoolean(HIDE_NEGATIVE_BUTTON_KEY, true);
        } else {
            args.putString(NEGATIVE_BUTTON_TEXT_KEY, negativeButtonText);
        }

        fragment.setArguments(args);
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, @NonNull InformationDialogFragment fragment) {
        this.fragment = fragment;
        bundle = fragment.getArguments();
        // Back presses and outside touches cannot close the dialog; it closes only through the
        // buttons, the timer or the fragment's onPause.
        fragment.setCancelable(false);

        return inflater.inflate(layout, container);
    }

    public void onViewCreated(View view) {
        this.view = view;
        setButtonText(R.id.cma_modal_title, bundle.getString(TITLE_KEY));
        setButtonText(R.id.cma_modal_message, bundle.getString(MESSAGE_KEY));
        bindNegativeButton();
        bindPositiveButton();

        // Example: a timeout of 3000 runs timerTask once, three seconds after the view is bound.
        // Zero schedules nothing.
        if (autoDismissTimeInMilliseconds > 0) {
            timer.schedule(timerTask, autoDismissTimeInMilliseconds);
        }
    }
}

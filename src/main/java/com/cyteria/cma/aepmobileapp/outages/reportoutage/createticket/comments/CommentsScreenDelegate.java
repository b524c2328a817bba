/*
 * Holds the view logic of the comments screen and acts as CommentsView for the presenter.
 * onViewReady must run first. It injects serviceContext and bus, creates the presenter, asks it
 * which layout variant to show, wires the continue button and records a page view. After that, the
 * pause and resume handlers close and open the presenter. Keyboard actions are wired so that Go on
 * the last visible field clicks continue. submitTicket reads both text fields and passes them to
 * the presenter with the login state.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import analytics.LoginEvent;

/**
 * Delegate holding the view logic of CommentsFragment.
 */
public class CommentsScreenDelegate implements CommentsPresenter.CommentsView {

    /**
     * Stays null until onViewReady; onPauseScreen and onResumeScreen dereference it without a
     * check.
     */
    CommentsPresenter presenter;
    private CommentsPresenter.CommentsPresenterFactory presenterFactory = new CommentsPresenter.CommentsPresenterFactory();

    /**
     * Filled during onViewReady through the activity's app component
     * (injectCommentsScreenDelegate).
     */
    @Inject
    UserProfile serviceContext;

    @Inject
    EventBus bus;

    public View createView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState,
        CommentsFragment fragment) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_outage_comments, container, false);
    }

    public void onPauseScreen(CommentsFragment fragment) {
        presenter.close();
    }

    public void onResumeScreen(CommentsFragment fragment) {
        presenter.open();
    }

    public void onViewReady(View view, Bundle savedInstanceState,
                            @NonNull CommentsFragment fragment) {
        // Injection has to come first, because bus and serviceContext are null until it runs and
        // both are used below.
        UiUtils.appComponentOfActivity(fragment.getActivity()).injectCommentsScreenDelegate(this);

        presenter = presenterFactory.create(bus, this);
        // The root view is routed through the presenter, so the chosen CommentsView method can
        // find the fields inside it.
        presenter.showCommentsView(view);

        // view is the root layout and view1 is the clicked button; submitTicket needs both.
        view.findViewById(R.id.continue_button).setOnClickListener(
            (view1) -> submitTicket(view, view1));

        // hasSessionToken() returns a Boolean that is unboxed here, so a null value would throw.
        LoginEvent loginEvent = serviceContext.hasSessionToken().booleanValue() ?
            LoginEvent.LOGGED_IN : LoginEvent.LOGGED_OUT;
        presenter.trackPageView(loginEvent);
    }

    /**
     * Replaces any editor-action listener on the field with one that returns false, so the IME
     * action gets the default handling instead of clicking continue.
     */
    private void bindIgnoreEnter(@NonNull EditText editText) {
        editText.setOnEditorActionListener((v, actionId, event) -> ignoreEditorAction(v, actionId, event));
    }

    private static boolean ignoreEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        return false;
    }

    private void showDirectionsLayout(@NonNull View view) {
        view.findViewById(R.id.directions_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Pressing Go on the keyboard fires the continue button's click listener, which is
     * submitTicket.
     */
    private void bindSubmitOnEnter(@NonNull EditText edit, View continueButton) {
        edit.setOnEditorActionListener(
            (v, actionId, event) -> handleSubmitAction(continueButton, v, actionId, event)
        );
    }

    /**
     * Returns false even after clicking, so the framework still applies its default handling of
     * the action.
     */
    private static boolean handleSubmitAction(final View clickableButton, final TextView view, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            clickableButton.performClick();
        }
        return false;
    }

    // switches the comment field's IME action from Go to Next
    private void configureImeOptions(@NonNull EditText editText) {
        int currentOptions = editText.getImeOptions();
        // With GO = 2 and NEXT = 5, options of 2 become 0 after clearing and then 5 after the OR.
        currentOptions = CommentsScreenDelegate.clearFlags(currentOptions, EditorInfo.IME_ACTION_GO);
        currentOptions = CommentsScreenDelegate.orFlags(currentOptions, EditorInfo.IME_ACTION_NEXT);
        editText.setImeOptions(currentOptions);
    }

    /**
     * These are plain bitwise helpers. For example, clearFlags(7, 2) returns 5 and orFlags(0, 5)
     * returns 5.
     */
    static int clearFlags(int bitOptions, int clearedBits) {
        return  (bitOptions & ~clearedBits);
    }
    static int orFlags(int bitOptions, int enabledBits) {
        return  (bitOptions | enabledBits);
    }

    @Override
    public void showCommentsOnlyView(Object specificView) {
        // The presenter hands back the root view that was passed to showCommentsView, so this cast
        // holds for calls coming from CommentsPresenter.
        View fragment = (View) specificView;
        EditText comment = (EditText) fragment.findViewById(R.id.comment_tv);
        View continueButton = fragment.findViewById(R.id.continue_button);
        bindSubmitOnEnter(comment, continueButton);
    }

    @Override
    public void showDirectionsView(Object specificView) {
        View fragment = (View) specificView;
        EditText comment = (EditText) fragment.findViewById(R.id.comment_tv);
        View continueButton = fragment.findViewById(R.id.continue_button);

        // The comment field's listener and IME action make Go move on toward directions. Only the
        // directions field submits on Go.
        showDirectionsLayout(fragment);
        bindIgnoreEnter(comment);
        configureImeOptions(comment);
        bindSubmitOnEnter(
            (EditText) fragment.findViewById(R.id.directions_tv),
            continueButton);
    }

    /**
     * Hides the keyboard first. Both fields are read in every variant, so in the comments-only
     * layout the directions text is whatever that field holds.
     */
    private void submitTicket(View fragment, View continueButton) {
        UiUtils.hideSoftKeyboard(continueButton);
        EditText comment = UiUtils.findEditTextById(fragment, R.id.comment_tv);
        EditText directions = UiUtils.findEditTextById(fragment, R.id.directions_tv);
        // hasSessionToken() is unboxed into the boolean parameter here, so a null value would
        // throw, as it would in onViewReady.
        presenter.submitTicket(
            comment.getText().toString(),
            directions.getText().toString(),
            serviceContext.hasSessionToken());
    }
}

/*
 * Drives a TextSwitcher that animates between strings taken from resources. The nested factory
 * loads the in and out animations from resource ids and calls setupSwitcher at once, which
 * installs both animations and a StyledTextViewFactory for the activity. setCurrentText then
 * resolves a string resource and passes it to the switcher. setupSwitcher must run before
 * setCurrentText, because the switcher needs its factory to create the views that show the text.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.TextSwitcher;

import androidx.annotation.StringRes;

public class TextSwitcherAnimator {
    private TextSwitcher switcher;
    private Animation inAnimation;
    private Animation outAnimation;
    StyledTextViewFactory.StyledTextViewFactoryFactory textViewFactoryFactory = new StyledTextViewFactory.StyledTextViewFactoryFactory();
    /**
     * Holds the most recently resolved string.
     */
    private String currentText;
    private Activity activity;

    public TextSwitcherAnimator(
            TextSwitcher switcher,
            Activity activity,
            Animation inAnimation,
            Animation outAnimation) {
        this.switcher = switcher;
        this.activity = activity;
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
    }

    public void setupSwitcher() {
        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);
        // ViewSwitcher.setFactory creates both child views right away, so it must be called only
        // once per switcher.
        switcher.setFactory(textViewFactoryFactory.createStyledTextViewFactory(activity));
    }

    public void setCurrentText(@StringRes int stringResource) {
        currentText = activity.getString(stringResource);
        // TextSwitcher puts the text in its hidden view and switches to it, running the out and in
        // animations.
        switcher.setText(currentText);
    }

    public static class TextSwitcherAnimatorFactory {

        /**
         * Loads both animations against the activity passed to createTextSwitcherAnimator.
         */
        AnimationFactory factory = new AnimationFactory();

        public TextSwitcherAnimator createTextSwitcherAnimator(
                TextSwitcher switcher,
                Activity activity,
                int inAnimationId,
                int outAnimationId) {
            TextSwitcherAnimator abstractTextSwitcherAnimator = new TextSwitcherAnimator(
                    switcher,
                    activity,
                    factory.loadAnimation(activity, inAnimationId),
                    factory.loadAnimation(activity, outAnimationId));
            // Set up here so callers get a switcher that is ready for setCurrentText.
            abstractTextSwitcherAnimator.setupSwitcher();
            return abstractTextSwitcherAnimator;
        }
    }
}

/*
 * Extends StateSelection with a second text and a second click handler. Lombok adds getters only
 * for these two new fields.
 */
package remediation;

import androidx.annotation.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lombok.Getter;

/**
 * A confirm-access fallback that also shows a blurb: the blurb's message (formatted with the
 * account number) and what a click on it does.
 */
@Getter
public class RemediationButtonContent extends StateSelection {
    @StringRes
    private final int messageRes;
    private final Function0<Unit> onBlurbClick;

    /**
     * The parent's blurb, button text and handler come first and go up unchanged. The message and
     * blurb handler follow them.
     */
    public RemediationButtonContent(@StringRes int blurbText, @StringRes int buttonText,
                                    Function0<Unit> onButtonClick,
                                    @StringRes int messageRes, Function0<Unit> onBlurbClick) {
        super(blurbText, buttonText, onButtonClick);
        this.messageRes = messageRes;
        this.onBlurbClick = onBlurbClick;
    }
}

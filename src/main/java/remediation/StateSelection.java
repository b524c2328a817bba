/*
 * Immutable: Lombok makes getters and an all-args constructor in field order. The handler is a
 * Kotlin function that takes no arguments and returns Unit.
 */
package remediation;

import androidx.annotation.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The fallback offered under a confirm-access form: its text, the button's text and what the
 * button does.
 */
@Getter
@AllArgsConstructor
public class StateSelection {
    @StringRes
    private final int blurbText;
    @StringRes
    private final int buttonText;
    private final Function0<Unit> onButtonClick;
}

/*
 * Receives the submit call that EditorActionListener makes for keyboard actions.
 */
package app.listener;

/**
 * A form that can be submitted from the keyboard as well as from its button.
 */
public interface SubmitCallback {

    void onContinueClicked();
}

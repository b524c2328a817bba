package app.dialogs;

/**
 * Posted when the loading indicator's fade-in has finished.
 */
public class LoadingAnimationEndEvent {
}

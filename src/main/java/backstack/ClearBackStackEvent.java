/*
 * Event with no fields; receivers act on its type alone.
 */
package backstack;

public class ClearBackStackEvent {
}

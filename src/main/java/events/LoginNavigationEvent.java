/*
 * An empty class with no fields; only its type can matter.
 */
package events;

public class LoginNavigationEvent {
}

/*
 * An empty class; its instances hold no state at all.
 */
package events;

public class ActivityFragment {
}

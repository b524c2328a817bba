/*
 * An empty class; one instance differs from another only by identity.
 */
package events;

public class ScaffoldConfig {
}

/*
 * Carries no data; an instance is known only by its type.
 */
package events;

public class StoredFingerprintTokenEvent {
}

/*
 * No fields or methods; an instance says nothing beyond its type.
 */
package events;

public class FingerprintSuccessContent {
}

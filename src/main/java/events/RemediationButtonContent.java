/*
 * Declares nothing: no fields, no methods, only the default constructor.
 */
package events;

public class RemediationButtonContent {
}

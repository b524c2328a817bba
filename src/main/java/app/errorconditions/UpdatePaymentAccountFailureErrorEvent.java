/*
 * Carries no fields, so a receiver can act only on its type.
 */
package app.errorconditions;

public class UpdatePaymentAccountFailureErrorEvent {
}

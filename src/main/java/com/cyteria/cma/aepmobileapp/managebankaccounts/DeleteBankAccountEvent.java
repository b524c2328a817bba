/*
 * Has no fields, so only its type carries meaning to a receiver.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

public class DeleteBankAccountEvent {
}

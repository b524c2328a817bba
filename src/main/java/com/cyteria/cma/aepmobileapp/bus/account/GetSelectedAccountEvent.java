/*
 * switchingAccounts is not final, so Lombok adds a setter; it stays false until set.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import lombok.Data;

/**
 * Asks for the account selected in the HEM settings to be loaded.
 */
@Data
public class GetSelectedAccountEvent {
    private boolean switchingAccounts;
}

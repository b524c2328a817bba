/*
 * Event carrying an email and a list of short accounts.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;

import java.util.List;

import lombok.Data;

@Data
public class RefreshUserDetailsResponseEvent {
    private final String email;
    private final List<CMAShortAccount> accounts;

    public RefreshUserDetailsResponseEvent(String email, List<CMAShortAccount> accounts) {
        this.email = email;
        // The list reference is stored as passed, not copied.
        this.accounts = accounts;
    }
}

/*
 * Carries the selected Account; Lombok generates the constructor, getter and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.service.Account;

import lombok.Data;

@Data
public class SelectedAccountEvent {
    private final Account account;
}

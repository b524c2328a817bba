/*
 * Each subclass shown passes a fixed FindByType to this constructor, so the type always matches
 * the value it carries. Equality covers both fields plus the superclass fields.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A search for accounts: what is searched by and the value searched for.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class BaseFindAccountByEvent extends NetworkRequestEvent {
    private final FindByType findByType;
    private final String findByValue;
}

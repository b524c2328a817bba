/*
 * Security-code-aware request carrying every field of a new bank account; isDefault is a primitive
 * and so always set, while isBusiness and isSaveForFutureUse are boxed and may be null.
 */
package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddBankAccountEvent extends SecurityCodeAwareEvent {
    private final String bankAccountType;
    private final String nameOnAccount;
    private final String routingNumber;
    private final String bankAccountNumber;
    private final String description;
    /**
     * Lombok names this getter isDefault(), while the boxed fields get getIsBusiness() and
     * getIsSaveForFutureUse().
     */
    private final boolean isDefault;
    private final Boolean isBusiness;
    private final Boolean isSaveForFutureUse;
}

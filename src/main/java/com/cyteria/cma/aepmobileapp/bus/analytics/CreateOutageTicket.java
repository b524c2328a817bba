/*
 * Analytics event named create_outage_ticket, built from a LoginEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("create_outage_ticket")
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateOutageTicket extends UserEvent {
    public CreateOutageTicket(LoginEvent loginEvent) {
        // The second UserEvent argument is null here, whereas OutageMap passes outage_landing.
        super(loginEvent, null);
    }
}

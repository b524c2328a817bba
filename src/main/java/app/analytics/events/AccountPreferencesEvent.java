/*
 * Analytics user event named by its @Name annotation, which passes "settings" to the UserEvent
 * constructor when created.
 */
package app.analytics.events;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("account_preferences")
public class AccountPreferencesEvent extends UserEvent {
    public AccountPreferencesEvent() {
        super("settings");
    }
}

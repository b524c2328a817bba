/*
 * User event whose @Name value and the string passed to UserEvent are both "settings".
 */
package app.analytics.settings;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("settings")
public class SettingsEvent extends UserEvent {
    public SettingsEvent() { super("settings"); }
}

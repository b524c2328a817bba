/*
 * Holds one final type, set by the constructor and read back by getType; with no equals override,
 * two events compare by identity.
 */
package events;

import androidx.annotation.NonNull;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import java.util.Locale;

/**
 * Reports a form the service rejected, by the kind of rejection.
 */
@Name("form_error")
public class FormErrorEvent implements AnalyticsEvent {
    @Name("type")
    private final FormErrorType type;

    public FormErrorEvent(FormErrorType type) {
        this.type = type;
    }

    public FormErrorType getType() {
        return type;
    }

    public enum FormErrorType implements AnalyticsEventType {
        USER_ID_EXISTS;

        @NonNull
        @Override
        public String toString() {
            // Lowercases with Locale.ROOT, so USER_ID_EXISTS gives user_id_exists whatever the
            // device language.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}

/*
 * An analytics event named form_error whose one field, annotated type, holds the kind of error;
 * @Data gives a constructor taking it, its getter and value equality.
 */
package errors;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("form_error")
public class FormErrorEvent implements AnalyticsEvent {
    @Name("type")
    private final ErrorType type;

    public enum ErrorType implements AnalyticsEventType {
        USER_ID_AND_PASSWORD_ERROR,
        PASSWORD_TOO_COMMON,
        INVALID_EMAIL,
        USER_ID_EXISTS,
        ACCESS_KEY_TIMEOUT;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT keeps lowercasing locale-independent: USER_ID_EXISTS always becomes
            // user_id_exists.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}

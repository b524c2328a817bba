/*
 * Immutable pair of new and old phone numbers; Lombok @Data supplies constructor, getters, equals
 * and toString.
 */
package app.phone.update;

import lombok.Data;

@Data
public class AlertPhoneContact {
    private final String newNumber;
    private final String oldNumber;
}

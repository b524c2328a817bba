/*
 * Immutable paperless enrollment request body with contact and account fields, created through the
 * Lombok builder. Fields left unset in the builder stay null.
 */
package paperless;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
public class PaperlessEnrollmentBody {
    private final String consumerID;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String accountNumber;
    private final String phone;
}

/*
 * Immutable request body of email and account number, created through the Lombok builder.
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
public class PaperlessEnrollmentCXIBody {
    private final String email;
    private final String accountNumber;
}

/*
 * Immutable and built only with the Lombok builder. Any of the four strings left unset stays null.
 */
package registration;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Body of a create-user call: the access key from confirm access and the new user's details.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder
public class CreateUserBody {
    private final String accessKey;
    private final String userId;
    private final String password;
    private final String emailAddress;
}

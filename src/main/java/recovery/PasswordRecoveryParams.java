/*
 * Both values are fixed at construction and read through Lombok getters. Serializable lets the
 * object go into a Bundle.
 */
package recovery;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fragment parameter of the password-recovery e-mail step: the user id and its e-mail address.
 */
@Getter
@AllArgsConstructor
public class PasswordRecoveryParams implements Serializable {
    private final String userId;
    private final String emailAddress;
}

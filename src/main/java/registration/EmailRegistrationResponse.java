/*
 * Only a getter exists, and registered stays false unless the response sets it.
 */
package registration;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

/**
 * Whether an e-mail address already belongs to a registered user.
 */
public class EmailRegistrationResponse extends ApiResponse2 {
    private boolean registered;

    public boolean isRegistered() {
        return registered;
    }
}

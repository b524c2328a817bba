/*
 * accessStatus has a getter and no setter, so it stays null unless the response reader fills it.
 */
package registration;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

/**
 * Result of a confirm-access call: the access status (the key the registration continues with).
 */
public class AccountAccessResponse extends ApiResponse2 {
    private String accessStatus;

    public String getAccessStatus() {
        return accessStatus;
    }
}

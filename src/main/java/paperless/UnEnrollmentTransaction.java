/*
 * Unenrollment response type that adds a transaction ID field to the ApiResponse2 fields.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

public class UnEnrollmentTransaction extends ApiResponse2 {
    private String transactionID;
}

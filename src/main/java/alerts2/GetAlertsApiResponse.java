/*
 * Carries the alerts, contacts, user names and terms state from an alerts fetch, and exposes them
 * through AlertsData. Lombok equality also compares the ApiResponse2 superclass fields.
 */
package alerts2;

import java.util.List;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertsData;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAlertsApiResponse extends ApiResponse2 implements AlertsData {

    private List<Alert> alerts;
    private List<Contact> contacts;

    private String firstName;
    private String lastName;

    private boolean needsToAcceptTerms;
    private int currentTermsVersion;
}

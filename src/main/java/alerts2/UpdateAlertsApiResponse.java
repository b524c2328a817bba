/*
 * Response to an alerts update, shaped like GetAlertsApiResponse but without the terms fields.
 * Lombok equality also includes the ApiResponse2 superclass fields.
 */
package alerts2;

import java.util.List;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertsData;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateAlertsApiResponse extends ApiResponse2 implements AlertsData {

    private List<Alert> alerts;
    private List<Contact> contacts;

    private String firstName;
    private String lastName;
}

/*
 * Extends ApiResponse2 with a ticket number, a reported Date and an outage number, all read
 * through Lombok getters, with equality that also compares inherited fields.
 */
package app.outage;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class CreateTicketApiResponse extends ApiResponse2 {
    private String ticketNumber;
    private Date reportedTS;
    private String outageNumber;
}

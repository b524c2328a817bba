/*
 * Extends ApiResponse2 with ticket and outage numbers plus a tripFees string array; the Lombok
 * getter hands back the stored array itself.
 */
package app.outage;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class OutageApiFindTicketResponse extends ApiResponse2 {
    private String ticketNumber;
    private String outageNumber;
    private String[] tripFees;
}

/*
 * Immutable payload assembled through a Lombok builder whose methods carry the set prefix, e.g.
 * builder().setAccountCode(code).build(); @Data then adds getters, equality and toString.
 */
package app.outage;

import lombok.Builder;
import lombok.Data;

/**
 * Request body sent when creating an outage ticket.
 */

@Data
@Builder(setterPrefix = "set")
public class CreateTicketRequestBody
{
    /**
     * Still settable through the builder; if left unset it stays null.
     */
    @Deprecated
    private final String premiseNumber;

    @Deprecated
    private final String accountNumber;

    private final String accountCode;
    private final String accountPhoneNumber;
    private final boolean checkedBreaker;
    private final String comments;
    private final String contactName;
    private final String contactPhoneNumber;
    private final String directions;
    private final String situation;
    /**
     * For a boolean field already named isX, Lombok keeps the getter as isNeighborOut rather than
     * isIsNeighborOut.
     */
    private final boolean isNeighborOut;
    private final boolean isLoggedIn;
}

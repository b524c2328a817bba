package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event bus request event for creating an outage ticket
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateTicketRequestEvent extends NetworkRequestEvent {

    /**
     * Deprecated, but the builder still accepts it and it is still stored and compared, so
     * removing it breaks callers that set it.
     */
    @Deprecated
    private final String outageAccountNumber;
    @Deprecated
    private final String outagePremiseNumber;
    private final String outageAccountCode;
    private final String accountPhoneNumber;
    /**
     * These are primitive booleans, so a builder call that never sets them yields false rather
     * than an unknown value.
     */
    private final boolean checkedBreaker;
    private final String comments;
    private final String contactName;
    private final String contactPhoneNumber;
    private final String directions;
    private final OutageSituation situation;
    private final boolean isNeighborOut;
    private final boolean isLoggedIn;

    /**
     * for Lombok internal use
     *
     * @param outageAccountNumber the account number for the outage report
     * @param outagePremiseNumber the account premise for the outage report
     * @param outageAccountCode   outage account code
     * @param accountPhoneNumber  account phone number
     * @param checkedBreaker      whether the breaker was checked
     * @param comments            contact comments
     * @param contactName         contact person's name
     * @param contactPhoneNumber  contact person phone number
     * @param directions          directions for contact person
     * @param situation           current outage situation
     * @param isNeighborOut       whether other neighbors are affected
     * @param isLoggedIn          whether this is a logged in user
     */
    @Builder
    CreateTicketRequestEvent(String outageAccountNumber, String outagePremiseNumber, String outageAccountCode,
                             String accountPhoneNumber, boolean checkedBreaker, String comments,
                             String contactName, String contactPhoneNumber, String directions,
                             OutageSituation situation, boolean isNeighborOut, boolean isLoggedIn) {
        // The constructor is package-private, so other packages create this through builder(). Any
        // field left unset arrives as null or false, and nothing here validates it.
        this.outageAccountNumber = outageAccountNumber;
        this.outagePremiseNumber = outagePremiseNumber;
        this.outageAccountCode = outageAccountCode;
        this.accountPhoneNumber = accountPhoneNumber;
        this.checkedBreaker = checkedBreaker;
        this.comments = comments;
        this.contactName = contactName;
        this.contactPhoneNumber = contactPhoneNumber;
        this.directions = directions;
        this.situation = situation;
        this.isNeighborOut = isNeighborOut;
        this.isLoggedIn = isLoggedIn;
    }
}

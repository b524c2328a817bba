/*
 * Lombok's @Data supplies a no-argument constructor, getters, setters, equals, hashCode and
 * toString for every field. The methods written here add differently named ways into the outage
 * fields and a one-way maintenance flag.
 */
package drawerstate;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;
import java.util.List;

import lombok.Data;

import payment.PaymentItem;

/**
 * What the drawer's screens share while the customer is signed in: the account's amounts and
 * payments, the last outage status with its time, and whether the maintenance sheet was shown.
 */
@Data
public class DrawerState {
    private boolean accountLoaded;
    private String balanceDue;
    private String pastDueAmount;
    private List<PaymentItem> paymentHistory;
    private List<PaymentItem> paymentItems;
    private OutageStateResponse outageStateResponse;
    private Date lastOutageResponseTimestamp;
    private boolean maintenanceSheetShown;

    /**
     * Another way to write outageStateResponse; its timestamp is set separately through
     * setStatusDate.
     */
    public void setOutageStatus(OutageStateResponse outageStatus) {
        this.outageStateResponse = outageStatus;
    }

    public void setStatusDate(Date statusDate) {
        this.lastOutageResponseTimestamp = statusDate;
    }

    /** When the outage status was last received. */
    public Date getTimestamp() {
        return lastOutageResponseTimestamp;
    }

    /**
     * Only turns the flag on; this method cannot clear it.
     */
    public void setMaintenanceSheetShown() {
        this.maintenanceSheetShown = true;
    }
}

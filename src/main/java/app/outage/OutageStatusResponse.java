/*
 * The outage call's response, read through getters. Times stay text, with premiseTimeZone kept
 * beside them.
 */
package app.outage;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The outage status at the account's premise as the outage call returns it; times are text.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class OutageStatusResponse extends ApiResponse2 {
    private String status;
    private String startTime;
    private String lastUpdated;
    private String estimatedRestorationTime;
    /**
     * Primitive, so it reads false when absent. reported is a Boolean and can be null.
     */
    private boolean restorationTimeUnknown;
    private String cause;
    private Integer customersAffected;
    private String premiseTimeZone;
    private Boolean reported;

    /**
     * For a primitive boolean, Lombok names the getter isRestorationTimeUnknown; this adds a
     * get-prefixed form.
     */
    public boolean getRestorationTimeUnknown() {
        return restorationTimeUnknown;
    }
}

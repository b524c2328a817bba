/*
 * Immutable update request holding the alert changes and whether terms were accepted.
 */
package alerts2;

import java.util.List;

import lombok.Data;

@Data
public class UpdateAlertsRequestBody {

    private final List<UpdateAlert> alerts;
    private final boolean acceptedTerms;
}

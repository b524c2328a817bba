/*
 * Immutable subscription change holding an action string and a contact string.
 */
package alerts2;

import lombok.Data;

@Data
public class UpdateSubscription {

    private final String action;

    private final String contact;

}

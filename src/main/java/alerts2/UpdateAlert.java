/*
 * Immutable alert change; Lombok generates a constructor taking both final fields.
 */
package alerts2;

import java.util.List;

import lombok.Data;

@Data
public class UpdateAlert {

    private final String type;
    private final List<UpdateSubscription> subscriptions;
}

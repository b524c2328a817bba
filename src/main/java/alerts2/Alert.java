/*
 * Lombok data holder pairing an alert type string with its list of subscriptions.
 */
package alerts2;

import java.util.List;

import lombok.Data;

@Data
public class Alert {

    private String type;

    private List<Subscription> subscriptions;

}

/*
 * Lombok data holder for one subscription, a type string with a value.
 */
package alerts2;

import lombok.Data;

@Data
public class Subscription {

    private String type;
    private String value;
}

/*
 * Lombok data holder for a typed contact value and whether it is confirmed.
 */
package alerts2;

import lombok.Data;

@Data
public class Contact {

    private String type;
    private String value;
    private boolean confirmed;

}

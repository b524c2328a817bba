/*
 * Serializable, read-only record of one billed period: amount, read date, kWh and day count, with
 * Lombok getters, equals and toString.
 */
package app.usage.models;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class BilledUsage implements Serializable {
    private Double amount;
    private String readDate;
    private Integer kwh;
    private Integer days;
}

/*
 * Lombok generates getters, equality, both constructors and a builder. The declared nested builder
 * is merged with the generated one, which adds two alias setters.
 */
package payment;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The dates a payment may be made on: first and last allowed day, the preselected and default
 * day, and whether the customer may change it.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class PaymentDateInfo implements Serializable {
    private Date minDate;
    private Date maxDate;
    private Date selectedDate;
    private Date defaultDate;
    /**
     * Primitive, so false by default when built without it.
     */
    private boolean editable;

    /**
     * Lombok puts its generated setters into this declared class, so these aliases sit next to
     * minDate and maxDate.
     */
    public static class PaymentDateInfoBuilder {
        /** The period's start is the first allowed day. */
        public PaymentDateInfoBuilder startDate(Date startDate) {
            // Sets the same field as minDate, so whichever of the two is called last wins.
            return minDate(startDate);
        }

        /** The period's end is the last allowed day. */
        public PaymentDateInfoBuilder endDate(Date endDate) {
            return maxDate(endDate);
        }
    }
}

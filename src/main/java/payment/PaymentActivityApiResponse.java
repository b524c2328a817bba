/*
 * Lombok generates the getter and equality, and equality includes the ApiResponse2 fields.
 */
package payment;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The account's payments as the payment activity call returns them.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PaymentActivityApiResponse extends ApiResponse2 {
    /**
     * Null unless set when the response is read. Each entry keeps its date as text.
     */
    private PaymentRecord[] payments;
}

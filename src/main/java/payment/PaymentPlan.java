/*
 * Lombok @Data adds setters and value equality, so a plan can be filled step by step and compared
 * with the one a response returns.
 */
package payment;

import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The customer's automatic payment plan: its OID once enrolled, the bank account it draws from,
 * when it pays and the optional custom amount.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PaymentPlan {
    private String paymentPlanOID;
    private String bankAccountId;
    private WhenToPay whenToPay;
    /**
     * Boxed: null means no custom amount was given.
     */
    private Double customAmount;
}

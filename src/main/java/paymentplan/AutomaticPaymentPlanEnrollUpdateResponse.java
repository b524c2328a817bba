/*
 * Lombok exposes the plan through a getter. Equality covers the plan and the ApiResponse2 fields,
 * and the plan is null unless the response sets it.
 */
package paymentplan;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import payment.PaymentPlan;

/**
 * Response to an automatic payment plan enrollment or update: the plan as the server now holds it.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class AutomaticPaymentPlanEnrollUpdateResponse extends ApiResponse2 {
    private PaymentPlan paymentPlan;
}

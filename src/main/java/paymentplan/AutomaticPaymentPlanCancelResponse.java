package paymentplan;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Response to an automatic payment plan cancellation; the app reads only the ApiResponse2 fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class AutomaticPaymentPlanCancelResponse extends ApiResponse2 {
}

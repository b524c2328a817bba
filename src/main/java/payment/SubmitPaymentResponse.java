package payment;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Response to a submitted payment; the app reads only the ApiResponse2 fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class SubmitPaymentResponse extends ApiResponse2 {
}

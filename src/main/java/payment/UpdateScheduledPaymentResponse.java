package payment;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Response to a scheduled payment update; the app reads only the ApiResponse2 fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdateScheduledPaymentResponse extends ApiResponse2 {
}

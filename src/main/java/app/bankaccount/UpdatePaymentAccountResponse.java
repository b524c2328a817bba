package app.bankaccount;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Response of the payment account update; the app reads only the ApiResponse2 fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdatePaymentAccountResponse extends ApiResponse2 {
}

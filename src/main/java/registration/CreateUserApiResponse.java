package registration;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Response of a create-user call; the app reads only the ApiResponse2 fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class CreateUserApiResponse extends ApiResponse2 {
}

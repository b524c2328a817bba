/*
 * Response for paperless terms holding a session token, with a Lombok equals that also compares
 * the ApiResponse2 fields.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PaperlessTermsApiResponse extends ApiResponse2 {
    private String sessionToken;
}

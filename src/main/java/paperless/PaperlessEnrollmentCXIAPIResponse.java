/*
 * Response carrying a transaction ID, on top of the ApiResponse2 fields included in its equals.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PaperlessEnrollmentCXIAPIResponse extends ApiResponse2 {
    private String transactionID;
}

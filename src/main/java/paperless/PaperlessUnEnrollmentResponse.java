package paperless;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Response of the non-CXI paperless unenrollment call; only the ApiResponse2 fields.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PaperlessUnEnrollmentResponse extends ApiResponse2 {
}

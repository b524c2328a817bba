/*
 * Request body pairing phone number changes with a terms-accepted flag; Lombok supplies the
 * constructor and accessors.
 */
package app.phone.update;

import java.util.List;

import lombok.Data;

@Data
public class UpdateAlertPhoneContactApiRequestBody {
    private final List<AlertPhoneContact> phones;
    private final boolean acceptedTerms;
}

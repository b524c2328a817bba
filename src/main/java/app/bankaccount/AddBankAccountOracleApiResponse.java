package app.bankaccount;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Only getters are generated, and equality also compares the ApiResponse2 fields. The boxed
 * Boolean flags can be null.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class AddBankAccountOracleApiResponse extends ApiResponse2 {
    private String paymentAccountOID;
    private String description;
    private String display;
    private Boolean isBusiness;
    private Boolean isDefault;
    private String nameOnAccount;
    private String rtn;
    private String type;
}

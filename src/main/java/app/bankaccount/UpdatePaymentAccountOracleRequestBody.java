/*
 * Carries only the default flag, which @Data's generated constructor requires.
 */
package app.bankaccount;

import lombok.Data;

@Data
public class UpdatePaymentAccountOracleRequestBody {
    private final boolean isDefault;
}

/*
 * Immutable request holding a bank account's details; Lombok's @Data generates one constructor
 * taking all eight fields in declaration order.
 */
package app.bankaccount;

import lombok.Data;

@Data
public class AddBankAccountOracleRequestBody {
    private final String nameOnAccount;
    private final String bankAccountNumber;
    private final String description;
    private final boolean isBusiness;
    private final boolean isDefault;
    private final String rtn;
    private final String type;
    private final boolean saveForFutureUse;
}

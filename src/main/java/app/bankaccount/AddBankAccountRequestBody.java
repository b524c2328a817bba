/*
 * Bank account request with Lombok getters, equals, hashCode and toString only; with no setters,
 * unset fields stay null or false.
 */
package app.bankaccount;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class AddBankAccountRequestBody {
    private String consumerID;
    private String nameOnAccount;
    private String bankAccountNumber;
    private String type;
    private String description;
    private boolean isDefault;
    private String rtn;
    private String sessionToken;
}

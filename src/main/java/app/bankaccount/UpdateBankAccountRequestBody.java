/*
 * Account update request with getters, equals, hashCode and toString only; unset fields stay null.
 */
package app.bankaccount;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class UpdateBankAccountRequestBody {
    private String sessionToken;
    private String consumerID;
    private String nameOnAccount;
    private String description;
}

/*
 * Read-only user details response with transaction ID, email, default account and a list of short
 * accounts, whose equality also compares the fields of ApiResponse2.
 */
package app.account;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.account.ShortAccount;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UserDetailsApiResponse extends ApiResponse2 {

    private String transactionID;
    private String email;
    private String defaultAccount;
    private List<ShortAccount> accounts;

}

package app.tokenauth;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Response indicating whether the user is authorized to the account.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class TokenAuthorizationApiResponse extends ApiResponse2 {

    /**
     * Getters only. If nothing fills them, authorizedToAccount reads false and userID reads null.
     */
    private boolean authorizedToAccount;
    private String userID;

}

/*
 * Response to setting the default account, adding the resulting default account, exposed read-only
 * through a generated getter, to the fields of ApiResponse2.
 */
package app.account;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class SetDefaultAccountApiResponse extends ApiResponse2 {
    private String defaultAccount;

    @Override
    public String toString() {
        return "SetDefaultElectricAccountApiResponse(defaultAccount=" + getDefaultAccount() + ")";
    }
}

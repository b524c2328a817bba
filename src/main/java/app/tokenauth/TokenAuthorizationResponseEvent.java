/*
 * Plain event, not a network request, that returns the target URL together with the account found
 * for it, which may be null; both are set through the @Data constructor.
 */
package app.tokenauth;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.network.account.Account;

import lombok.Data;

/**
 * Event used to signal reception of authorization information.
 */
@Data
public class TokenAuthorizationResponseEvent{

    private final String targetUrl;

    @Nullable
    private final Account foundAccount;

    @Override
    public String toString() {
        return "CMATokenAuthorizationResponseEvent(targetUrl=" + getTargetUrl() + ", foundAccount=" + getFoundAccount() + ")";
    }
}

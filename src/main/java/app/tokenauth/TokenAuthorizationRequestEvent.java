/*
 * Network request event asking whether the token grants access to a target URL, optionally
 * carrying an account already found; @Data makes both final fields constructor arguments with
 * getters.
 */
package app.tokenauth;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.account.Account;

import lombok.Data;

/**
 * Request to check token authorization for a target URL.
 */
@Data
public class TokenAuthorizationRequestEvent extends NetworkRequestEvent {

    private final String targetUrl;

    @Nullable
    private final Account foundAccount;

    @Override
    public String toString() {
        return "CMATokenAuthorizationRequestEvent(targetUrl=" + getTargetUrl() + ", foundAccount=" + getFoundAccount() + ")";
    }
}

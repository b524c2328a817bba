/*
 * Carries a single refresh token String, set once through the generated constructor.
 */
package com.cyteria.cma.aepmobileapp.bus.biometric;

import lombok.Data;

@Data
public class SaveRefreshTokenForFingerprintAuthenticationEvent {
    private final String refreshToken;
}

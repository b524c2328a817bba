package com.cyteria.cma.aepmobileapp.security;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class ServiceSecurityChecker implements AuthenticationProvider {
    public static class ServiceSecurityCheckerFactory {
        public ServiceSecurityChecker create(UserProfile serviceContext) {
            return new ServiceSecurityChecker(serviceContext);
        }
    }

    private UserProfile serviceContext;

    public ServiceSecurityChecker(UserProfile serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * A session counts as active exactly when the profile reports hasSessionToken(). No other check is
     * made.
     */
    @Override
    public boolean isSessionActive() {
        return serviceContext.hasSessionToken();
    }
}

package com.cyteria.cma.aepmobileapp.service.logout;

import com.cyteria.cma.aepmobileapp.application.BaseService;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Requests a logout when a logout event arrives and the session is no longer valid.
 */
public class LogoutService extends BaseService {

    private final EventBus bus;
    private final UserProfile serviceContext;

    public LogoutService(EventBus bus, UserProfile serviceContext) {
        super(bus);
        this.bus = bus;
        this.serviceContext = serviceContext;
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {

        // Check for dead session
        if (!serviceContext.isFingerprintAuthenticationEnrolled()) {
            bus.post(new LogoutRequestEvent());
        }
    }
}

/*
 * Keeps a shared RegionalUtilityHolder in step with session events from the EventBus. Logout
 * clears the holder to null. An account response sets it from the account's opco code, and a login
 * success sets it from the login's default account. Whichever of these events is delivered last
 * decides the stored value.
 */
package eventbus;

import com.cyteria.cma.aepmobileapp.application.BaseService;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilityHolder;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpcoEventHandler extends BaseService {

    private final RegionalUtilityHolder mutableOpco;

    public OpcoEventHandler(EventBus bus, RegionalUtilityHolder mutableOpco) {
        super(bus);
        this.mutableOpco = mutableOpco;
    }

    @Subscribe
    public void onClearDataOnLogoutEvent(ClearDataOnLogoutEvent event) {
        mutableOpco.setRegionalUtility(null);
    }

    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {
        // The response must be non-null here because getOpcoCode is called on it directly.
        String opcoCode = event.getResponse().getOpcoCode();
        mutableOpco.setRegionalUtility(opcoCode);
    }

    @Subscribe
    public void onLoginSuccessResponseEvent(LoginSuccessResponseEvent event) {
        // Here the value comes from the login's default account, not from an account response's
        // opco code.
        mutableOpco.setRegionalUtility(event.getDefaultAccount());
    }
}

/*
 * Reuses the confirm-access screen to add an electric account. It swaps in add-account button and
 * loading texts. On a confirm-access response, it posts an AddElectricAccountRequestEvent carrying
 * the access key. When the matching AddElectricAccountResponseEvent arrives, it hides the loader,
 * opens the confirmation screen and sets a success header.
 */
package app.registration.addaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.AddElectricAccountConfirmationFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddElectricAccountHandler extends ConfirmAccessPresenter {

    public AddElectricAccountHandler(EventBus bus, ConfirmAccessPresenter.ConfirmAccessPresenterView view) {
        super(bus, view);
    }

    @Override
    protected int getContinueButtonTextRes() {
        return R.string.add_account;
    }

    @Override
    protected int getLoadingMessageRes() {
        return R.string.adding_your_account;
    }

    @Override
    protected void handleConfirmAccessResponse(@NonNull ConfirmAccessResponseEvent event) {
        // Only the access key is forwarded from the confirm-access response; nothing else in it is
        // used here.
        bus.post(new AddElectricAccountRequestEvent(event.getAccessKey()));
    }

    @Subscribe
    public void onAddElectricAccountResponseEvent(AddElectricAccountResponseEvent event) {
        // The loader is hidden first, before the screen change and the stepper, navigation and
        // header updates that follow.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(AddElectricAccountConfirmationFragment.class, null));
        bus.post(new HideStepperEvent(true));
        bus.post(new HideNavigationUpEvent());
        bus.post(new HeaderTextUpdateEvent(R.string.success));
    }
}

/*
 * Runs the mobile number edit over the event bus. It posts a dialog request carrying a command,
 * and the command posts the update request once the user confirms. The @Subscribe handlers then
 * react to success or failure, and they fire only while this object is registered with the
 * EventBus. Subclasses supply the view, which may be null when a response arrives.
 */
package presentation;

import alerts.UpdatePhoneNumberFailedDialog;
import app.command.StringCommand;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertPhoneContactFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.preferences.UpdatePhoneResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.settings.UpdatePhoneRequestEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.view.modal.InputDialogParameters;
import com.cyteria.cma.aepmobileapp.view.modal.input.InputDialogType;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of a settings screen that shows the customer's mobile contact and lets them edit it.
 */
public abstract class BaseFragmentPresenter extends BasePresenter {

    public BaseFragmentPresenter(EventBus bus) {
        super(bus);
    }

    protected abstract String getScreenName();

    protected abstract PresenterView getView();

    /** Asks for the new mobile number and, once entered, sends it in place of the current one. */
    public void editMobileContact(final String currentNumber) {
        // The lambda captures the number shown when the dialog opened and pairs it with the typed
        // one, so the request carries both the old and the new number.
        StringCommand update = newNumber -> bus.post(new UpdatePhoneRequestEvent(currentNumber, newNumber));
        // The dialog opens with the current number filled in. Cancel runs NULL_COMMAND, so
        // dismissing the dialog posts nothing.
        bus.post(new InputDialogEvent(InputDialogType.PHONE_EDIT,
                new InputDialogParameters(R.string.registration_phone_hint, currentNumber, R.string.cancel, R.string.update),
                update,
                StringCommand.NULL_COMMAND));
    }

    @Subscribe
    public void onUpdatePhoneResponseEvent(UpdatePhoneResponseEvent event) {
        // The screen may be gone by the time the response arrives, and then the update is skipped.
        if (getView() != null) {
            // Shows the number the response carries, not the one the user typed.
            getView().showMobileContact(event.getPhoneNumber());
        }
    }

    @Subscribe
    public void onUpdateAlertPhoneContactFailureEvent(UpdateAlertPhoneContactFailureEvent event) {
        // A failure only posts a dialog, so the view keeps the number it showed before.
        bus.post(new NotificationEvent(new UpdatePhoneNumberFailedDialog()));
    }

    /** The screen this presenter drives. */
    public interface PresenterView {
        void showMobileContact(String mobileNumber);
    }
}

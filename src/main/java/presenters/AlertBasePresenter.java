/*
 * Each alert change goes out as a bus event behind a loading indicator. The phone edit runs as a
 * dialog whose command posts the update request. Success and failure come back through the
 * @Subscribe handlers, which fire only while this object is registered with the EventBus.
 * Subclasses supply the view, which may be null by the time a response arrives.
 */
package presenters;

import alerts.UpdatePhoneNumberFailedDialog;
import app.command.StringCommand;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertPhoneContactFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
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
 * Presenter of the alert settings: sends the alert updates and keeps the alert phone number shown.
 */
public abstract class AlertBasePresenter extends BasePresenter {

    public AlertBasePresenter(EventBus bus) {
        super(bus);
    }

    protected abstract String getScreenName();

    protected abstract AlertsView getView();

    /** Shows the update under way and sends it. */
    protected void sendRequest(Object request) {
        // The indicator event goes out before the request, and nothing in this class hides it
        // again.
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_your_preferences));
        // The request may be any object. Its class alone decides which subscribers receive it.
        bus.post(request);
    }

    /** Asks for the number text alerts go to and, once entered, sends it in place of the shown one. */
    public void savePhoneNumber(final String phoneNumber) {
        // Pairs the number shown when the dialog opened with the typed one. Cancel runs
        // NULL_COMMAND, so dismissing the dialog posts nothing.
        StringCommand update = newNumber -> bus.post(new UpdatePhoneRequestEvent(phoneNumber, newNumber));
        bus.post(new InputDialogEvent(InputDialogType.PHONE_EDIT,
                new InputDialogParameters(R.string.registration_phone_hint, phoneNumber, R.string.cancel, R.string.update),
                update,
                StringCommand.NULL_COMMAND));
    }

    /** Keeps the number the back end stored on screen. */
    @Subscribe
    public void onUpdatePhoneResponseEvent(UpdatePhoneResponseEvent event) {
        // Skips the update when the screen is already gone.
        if (getView() != null) {
            getView().setPhoneNumber(event.getPhoneNumber());
        }
    }

    @Subscribe
    public void onUpdateAlertPhoneContactFailureEvent(UpdateAlertPhoneContactFailureEvent event) {
        // A failure only posts a dialog, so the number on screen stays as it was.
        bus.post(new NotificationEvent(new UpdatePhoneNumberFailedDialog()));
    }

    /** The screen this presenter drives. */
    public interface AlertsView {
        void setPhoneNumber(String phoneNumber);
    }
}

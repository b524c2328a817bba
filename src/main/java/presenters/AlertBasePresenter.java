package presenters;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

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
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_your_preferences));
        bus.post(request);
    }

    /** Keeps the number alerts go to on screen. */
    public void savePhoneNumber(String phoneNumber) {
        if (getView() != null) {
            getView().setPhoneNumber(phoneNumber);
        }
    }

    /** The screen this presenter drives. */
    public interface AlertsView {
        void setPhoneNumber(String phoneNumber);
    }
}

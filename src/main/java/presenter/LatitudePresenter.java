/*
 * Adds nothing to BasePresenter; the constructor only hands the bus to the base class.
 */
package presenter;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * A presenter on the event bus, made by AppModule from the bus alone.
 */
public class LatitudePresenter extends BasePresenter {

    public LatitudePresenter(EventBus bus) {
        super(bus);
    }
}

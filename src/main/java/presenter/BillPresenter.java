/*
 * Adds nothing to BasePresenter; the constructor only hands the bus to the base class.
 */
package presenter;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * A presenter on the event bus, made by AppModule from the bus alone.
 */
public class BillPresenter extends BasePresenter {

    public BillPresenter(EventBus bus) {
        super(bus);
    }
}

/*
 * Adds nothing to BasePresenter; its only constructor passes the bus to the base class.
 */
package presenter;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * A presenter on the event bus, made by AppModule from the bus alone.
 */
public class CreditCardFormPresenter extends BasePresenter {

    public CreditCardFormPresenter(EventBus bus) {
        super(bus);
    }
}

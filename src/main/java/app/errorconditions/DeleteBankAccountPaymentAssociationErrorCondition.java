/*
 * Pairs the string FSRV-107 with a handler that posts
 * DeleteBankAccountWithPaymentAssociationErrorEvent on the EventBus. No Lombok equality is
 * declared here, unlike most sibling conditions.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountWithPaymentAssociationErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class DeleteBankAccountPaymentAssociationErrorCondition extends ErrorCondition {


    public DeleteBankAccountPaymentAssociationErrorCondition(EventBus bus) {
        // The bus is given only to the handler; the condition itself does not keep a reference to
        // it.
        super("FSRV-107", null, new DeleteBankAccountPaymentAssociationErrorAction(bus));
    }

    private static class DeleteBankAccountPaymentAssociationErrorAction extends ErrorHandler {

        public DeleteBankAccountPaymentAssociationErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Carries no data; subscribers learn only that this error occurred.
            bus.post(new DeleteBankAccountWithPaymentAssociationErrorEvent());
        }
    }
}

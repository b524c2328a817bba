/*
 * Handles a paperless unenrollment call. CONVERTER turns the UnEnrollmentTransaction response into
 * an event, and handleSuccess posts that event on the bus unchanged.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.SecurityCodeAwareService;

import org.greenrobot.eventbus.EventBus;

public class UnEnrollmentHandler extends SecurityCodeAwareService<UnEnrollmentTransaction, PaperlessUnEnrollmentResponseEvent> {

    /**
     * Delegates to toEvent, so the resulting event holds no data from the transaction.
     */
    public static ApiCallback.ResponseConverter<UnEnrollmentTransaction, PaperlessUnEnrollmentResponseEvent> CONVERTER = transaction -> UnEnrollmentHandler.toEvent(transaction);

    private static PaperlessUnEnrollmentResponseEvent toEvent(UnEnrollmentTransaction transaction) {
        return new PaperlessUnEnrollmentResponseEvent();
    }

    public UnEnrollmentHandler(EventBus bus, SecurityCodeAwareEvent event) {
        super(bus, event);
    }

    /**
     * No extra error rules are added, unlike the enrollment handler.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void handleSuccess(PaperlessUnEnrollmentResponseEvent event) {
        bus.post(event);
    }
}

/*
 * Handles the outcome of a paperless enrollment call, where the raw response type and the success
 * type are the same.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.SecurityCodeAwareService;
import com.cyteria.cma.aepmobileapp.service.errorrules.DoubleEnrollmentErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class PaperlessEnrollmentHandler extends SecurityCodeAwareService<PaperlessEnrollmentCXIAPIResponse, PaperlessEnrollmentCXIAPIResponse> {

    public PaperlessEnrollmentHandler(EventBus bus, SecurityCodeAwareEvent event) {
        super(bus, event);

    }

    @Override
    public void onStart() {
        // Adds a double-enrollment error condition to the inherited rules list, handing it the
        // shared bus.
        rules.add(new DoubleEnrollmentErrorCondition(bus));
    }

    @Override
    public void handleSuccess(PaperlessEnrollmentCXIAPIResponse response) {
        // The posted success event carries nothing from the response.
        bus.post(new PaperlessEnrollmentResponseSuccessEvent());
    }
}

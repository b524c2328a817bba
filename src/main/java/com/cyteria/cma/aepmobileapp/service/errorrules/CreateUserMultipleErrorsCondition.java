/*
 * Inspects every key of a failed registration response and hands it to one more specific
 * condition, or posts a combined event. handleMatching tries five checks joined by ||. Each check
 * returns true as soon as it acts, so later checks never run once one matches. Only one outcome
 * fires per call. It returns false when none of the known keys is present.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserMultipleErrorsEvent;

import java.util.Arrays;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CreateUserMultipleErrorsCondition extends ErrorCondition {
    private EventBus bus;

    /**
     * Uses the no-argument superclass constructor and sets the inherited fields directly, so no
     * ErrorHandler is attached. All behaviour comes from the handleMatching override.
     */
    public CreateUserMultipleErrorsCondition(EventBus bus, String errorCode, String subCode){
        super();
        this.bus = bus;
        super.errorCode = errorCode;
        super.subCode = subCode;
    }

    /**
     * The error code is a literal here, while the sub-code comes from
     * UserIdInvalidAccessKeyErrorCondition. Both must match the response detail after
     * null-to-empty mapping.
     */
    private boolean handleRegUser1000Error(@NonNull Set<ResponseKey> responseKeys){
        if (responseKeys.contains(new ResponseKey("REGUSR-1000", UserIdInvalidAccessKeyErrorCondition.SUB_CODE))) {
            // A new condition is built for each match, and the bus is passed on so its handler
            // posts to the same bus.
            new UserIdInvalidAccessKeyErrorCondition(bus).triggerHandler();
            return true;
        }
        return false;
    }

    private boolean handleRegEmailInvalid(@NonNull Set<ResponseKey> responseKeys){
        if (responseKeys.contains(new ResponseKey(RegistrationEmailInvalidErrorCondition.ERROR_CODE, RegistrationEmailInvalidErrorCondition.SUB_CODE))) {
            new RegistrationEmailInvalidErrorCondition(bus).triggerHandler();
            return true;
        }
        return false;
    }

    /**
     * Both keys must be present. containsAll on a single-element set would not be enough, so one
     * key alone falls through to the single-error checks.
     */
    private boolean handleMultipleErrors(@NonNull Set<ResponseKey> responseKeys, ResponseKey regUser1002Key, ResponseKey regUser1006Key){
        if (responseKeys.containsAll(Arrays.asList(regUser1002Key, regUser1006Key))) {
            // Posts the combined event directly instead of delegating, so neither
            // UserIdAlreadyExists nor PasswordTooCommon handling runs in this case.
            bus.post(new CreateUserMultipleErrorsEvent());
            return true;
        }
        return false;
    }

    private boolean handleRegUser1006Error(@NonNull Set<ResponseKey> responseKeys, ResponseKey regUser1006Key){
        if (responseKeys.contains(regUser1006Key)) {
            new PasswordTooCommonErrorCondition(bus).triggerHandler();
            return true;
        }
        return false;
    }

    private boolean handleRegUser1002Error(@NonNull Set<ResponseKey> responseKeys, ResponseKey regUser1002Key){
        if (responseKeys.contains(regUser1002Key)) {
            new UserIdAlreadyExistsErrorCondition(bus).triggerHandler();
            return true;
        }
        return false;
    }

    // Handlers are tried in priority order; the first match wins.
    @Override
    public boolean handleMatching(Set<ResponseKey> responseKeys) {
        // Both keys are built once and shared by the combined check and the two single checks.
        // That way they compare identically: {1002, 1006} hits the combined event, and {1006}
        // alone reaches PasswordTooCommonErrorCondition.
        ResponseKey regUser1002Key = new ResponseKey("REGUSR-1002", UserIdAlreadyExistsErrorCondition.SUB_CODE);
        ResponseKey regUser1006Key = new ResponseKey("REGUSR-1006", PasswordTooCommonErrorCondition.SUB_CODE);
        // Example: keys {REGUSR-1011, REGUSR-1002} trigger only the email handler and return true.
        // Keys {REGUSR-1002} skip the first three checks and trigger
        // UserIdAlreadyExistsErrorCondition.
        return handleRegEmailInvalid(responseKeys)
                || handleRegUser1000Error(responseKeys)
                || handleMultipleErrors(responseKeys, regUser1002Key, regUser1006Key)
                || handleRegUser1002Error(responseKeys, regUser1002Key)
                || handleRegUser1006Error(responseKeys, regUser1006Key);
    }
}

/*
 * Runs the create-user request and, on success, posts an empty CreateUserResponseEvent to the bus.
 * CONVERTER builds that event without reading any field of the API response, so subscribers learn
 * only that creation succeeded. At start the service fills its own error registry with the failure
 * conditions the server can report.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.CreateUserFailedErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.CreateUserMultipleErrorsCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionRegistry;
import com.cyteria.cma.aepmobileapp.service.errorrules.PasswordTooCommonErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.RegistrationEmailInvalidErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserIdAlreadyExistsErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserIdInvalidAccessKeyErrorCondition;

import registration.CreateUserApiResponse;

import org.greenrobot.eventbus.EventBus;

public class CreateUserService extends BaseNetworkService<CreateUserApiResponse, CreateUserResponseEvent> {
    public static final ApiCallback.ResponseConverter<CreateUserApiResponse, CreateUserResponseEvent> CONVERTER = response -> createResponse(response);

    public CreateUserService(EventBus bus, CreateUserRequestEvent networkRequestEvent) {
        // A new ErrorConditionRegistry is passed here, so the rules registered in onStart belong
        // to this service instance alone.
        super(bus, networkRequestEvent, new ErrorConditionRegistry());
    }

    private static CreateUserResponseEvent createResponse(CreateUserApiResponse response) {
        return new CreateUserResponseEvent();
    }

    @Override
    public void onStart() {
        rules.register(new CreateUserFailedErrorCondition(bus));
        // Each of these four registrations pairs a server error code string with the sub-code
        // constant of the matching condition class. Adding another create-user error means one
        // more line of the same shape.
        rules.register(new CreateUserMultipleErrorsCondition(bus, "REGUSR-1011", RegistrationEmailInvalidErrorCondition.SUB_CODE));
        rules.register(new CreateUserMultipleErrorsCondition(bus, "REGUSR-1000", UserIdInvalidAccessKeyErrorCondition.SUB_CODE));
        rules.register(new CreateUserMultipleErrorsCondition(bus, "REGUSR-1002", UserIdAlreadyExistsErrorCondition.SUB_CODE));
        rules.register(new CreateUserMultipleErrorsCondition(bus, "REGUSR-1006", PasswordTooCommonErrorCondition.SUB_CODE));
    }

    @Override
    public void onSuccess(CreateUserResponseEvent response) {
        // The event built by CONVERTER is posted unchanged.
        bus.post(response);
    }
}

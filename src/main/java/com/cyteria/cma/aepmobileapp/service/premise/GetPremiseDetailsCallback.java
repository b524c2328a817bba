/*
 * Maps a premise details transfer object into a PremiseDetailsResponse and reports the outcome of
 * the GET premise details call on the EventBus. The request event and bus passed to the
 * constructor are kept by BaseNetworkService, and both callbacks read them from there. On success
 * the converted response is posted as a GetPremiseDetailsResponseEvent. On an exception a
 * NetworkErrorEvent is posted only when the original request asked for the connection lost view;
 * otherwise the failure produces no event from this class.
 */
package com.cyteria.cma.aepmobileapp.service.premise;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.BaseNetworkService;

import dto.PremiseDetailsDto;
import premise.PremiseDetailsResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * The network callback for GET premise details.
 */
public class GetPremiseDetailsCallback extends BaseNetworkService<PremiseDetailsDto,
                                                                  PremiseDetailsResponse> {
    /**
     * Shared converter handed to the API callback factory alongside each callback instance; it
     * delegates to convertResponse, so the mapping lives in one place for every request.
     */
    public static ApiCallback.ResponseConverter<PremiseDetailsDto, PremiseDetailsResponse> CONVERTER =
            response -> convertResponse(response);

    /**
     * A constructor.
     *
     * @param bus bus
     */
    GetPremiseDetailsCallback(EventBus bus, GetPremiseDetailsRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * Copies each field one to one from the DTO into the response builder, with no renaming or
     * defaulting, so a null field stays null; a null response fails on the first getter.
     */
    private static PremiseDetailsResponse convertResponse(PremiseDetailsDto response) {

        return PremiseDetailsResponse.builder()
                .rateCode(response.getRateCode())
                .premiseType(response.getPremiseType())
                .rateName(response.getRateName())
                .streetName(response.getStreetName())
                .state(response.getState())
                .serviceAddress(response.getServiceAddress())
                .unitNumber(response.getUnitNumber())
                .streetNumber(response.getStreetNumber())
                .premiseNumber(response.getPremiseNumber())
                .premiseId(response.getPremiseId())
                .address(response.getAddress())
                .premiseStatus(response.getPremiseStatus())
                .serviceType(response.getServiceType())
                .utilityType(response.getUtilityType())
                .meterNumber(response.getMeterNumber())
                .operatingCompany(response.getOperatingCompany())
                .accountNumber(response.getAccountNumber())
                .zipCode(response.getZipCode())
                .meterType(response.getMeterType())
                .city(response.getCity())
                .countyName(response.getCountyName())
                .companyCode(response.getCompanyCode())
                .build();
    }

    /**
     * Reads the request event stored by the base class; the cast assumes this callback was always
     * built with a GetPremiseDetailsRequestEvent, which the constructor signature guarantees.
     */
    @Override
    public void onException(Exception e) {
        NetworkRequestEvent currentRequest =
                (GetPremiseDetailsRequestEvent) getNetworkRequestEvent();
        boolean showConnectionLostView = currentRequest.showConnectionLostView();
        // When the request opted out of the connection lost view, the exception ends here with
        // nothing posted.
        if (showConnectionLostView) {
            bus.post(new NetworkErrorEvent(currentRequest));
        }
    }

    /**
     * Receives the already converted response, so subscribers get the mapped
     * PremiseDetailsResponse rather than the raw DTO.
     */
    @Override
    public void onSuccess(PremiseDetailsResponse response) {
        bus.post(new GetPremiseDetailsResponseEvent(response));
    }
}

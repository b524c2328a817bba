/*
 * Fetches bill history and turns raw items into typed BillingHistoryItem values with parsed dates.
 * onStart registers a billing-history error rule. Exceptions show a dedicated error dialog, and a
 * successful result is wrapped in a BillingHistoryResponseEvent and posted to the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BillingHistoryErrorDialog;
import com.cyteria.cma.aepmobileapp.service.errorrules.BillingHistoryErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Service for Interacting with Bill History Data
 */
public class BillingHistoryService extends
        SecurityCodeAwareService<billinghistory.BillingHistoryApiResponse, billinghistory.BillingHistoryResponse> {

    /**
     * Format used to parse each raw item's date string before it is stored on the item.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final ApiCallback.ResponseConverter<billinghistory.BillingHistoryApiResponse, billinghistory.BillingHistoryResponse>
            CONVERTER = new ApiCallback.ResponseConverter<billinghistory.BillingHistoryApiResponse, billinghistory.BillingHistoryResponse>() {
        @Override
        public billinghistory.BillingHistoryResponse convert(@NonNull billinghistory.BillingHistoryApiResponse response) {
            List<billinghistory.BillingHistoryItem> historyItems = new ArrayList<>();
            // Keeps the server's item order and copies amount, description and type as they are.
            // An empty item list gives a response with an empty list.
            for (billinghistory.BillingHistoryItemRaw historyItemRaw : response.getItems()) {
                historyItems.add(billinghistory.BillingHistoryItem.builder()
                        .amount(historyItemRaw.getAmount())
                        .description(historyItemRaw.getDescription())
                        .date(DateUtils.parseDate(DATE_PATTERN, historyItemRaw.getDate()))
                        .type(historyItemRaw.getType())
                        .build());
            }
            return billinghistory.BillingHistoryResponse.builder()
                    .items(historyItems)
                    .build();
        }
    };

    public BillingHistoryService(EventBus bus, BillingActivityRequestEvent event) {
        super(bus, event);
    }

    @Override
    public void onStart() {
        rules.addRule(new BillingHistoryErrorCondition(bus));
    }

    /**
     * Reached from ApiCallback only when the request event does not ask for the connection-lost
     * view; the user then sees the billing-history dialog instead.
     */
    @Override
    public void onException(Exception exception) {
        bus.post(new NotificationEvent(new BillingHistoryErrorDialog()));
    }


    @Override
    public void handleSuccess(billinghistory.BillingHistoryResponse billingHistory) {
        bus.post(new BillingHistoryResponseEvent(billingHistory));
    }
}

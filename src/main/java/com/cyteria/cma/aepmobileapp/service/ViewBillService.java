/*
 * Downloads a bill document as a File when a ViewBillRequestEvent arrives. The handler builds the
 * bill URL from a stored preference or the operating company's default, then adds the bill's date
 * and type and the account number. It sends a GET through a new Volley request queue with the
 * session token, a 10 second timeout and no retries. Success posts HideLoadingIndicatorEvent then
 * ViewBillResponseEvent. A 401 from a real host posts a token-renewal request carrying the
 * original event, and any other error posts ViewBillFailureEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.content.Context;

import androidx.annotation.NonNull;

import billinghistory.BillingHistoryItem;

import com.cyteria.cma.aepmobileapp.application.BaseService;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.PdfRequest;
import com.cyteria.cma.aepmobileapp.network.RequestQueueProvider;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.UrlBuilder;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.io.File;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewBillService extends BaseService {
    /**
     * Zero retries: Volley reports a failed download once rather than resending it.
     */
    private static final int MAX_NUM_RETRIES = 0;
    /**
     * 10_000 ms, the per-attempt timeout given to DefaultRetryPolicy.
     */
    private static final int TIMEOUT_MS = 10_000;
    static final String VIEW_BILL_ENDPOINT = "/account/bills/view/mobile.aspx";

    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    Opco opco;
    @Inject
    TokenPreferences preferences;

    /**
     * Not final, so these creators can be replaced after construction.
     */
    RequestQueueProvider volleyWrapper = new RequestQueueProvider();
    PdfRequest.PdfRequestFactory fileRequestFactory = new PdfRequest.PdfRequestFactory();

    private final CmaApplication application;
    private final UserProfile serviceContext;

    public static class ViewBillServiceFactory {
        public ViewBillService create(UserProfile userProfile, EventBus eventBus, CmaApplication application) {
            return new ViewBillService(userProfile, eventBus, application);
        }
    }

    public ViewBillService(UserProfile userProfile, EventBus eventBus, @NonNull CmaApplication application) {
        super(eventBus);
        this.serviceContext = userProfile;
        this.application = application;

        // Fills the @Inject fields; buildViewBillEndpoint reads preferences, opco and
        // buildConfigWrapper, so this must run before any request is handled.
        application.getApplicationComponent().inject(this);
    }

    private String buildUrl(CmaApplication application, @NonNull UserProfile userProfile, @NonNull BillingHistoryItem billHistoryItem) {
        String path = buildViewBillEndpoint(application);
        // The account number comes from getHemSettings, which reads the profile's current Account.
        String accountNumber = userProfile.getHemSettings().getAccountNumberValue();

        return UrlBuilder.newInstance().setPath(path)
                .addQueryParam("download", "1")
                .addQueryParam("date", DateUtils.formatDate(billHistoryItem.getDate()))
                .addQueryParam("type", billHistoryItem.getType())
                .addQueryParam("account", accountNumber)
                .withCommonArgs(userProfile).build();
    }

    private String buildViewBillEndpoint(Context context) {
        String viewBillUrl = preferences.getString("VIEW_BILL_URL");

        // A missing preference or the literal "view_bill_url" means no URL was configured, so the
        // operating company's URL is used.
        if (nonDevEnvRequiresOpCo(viewBillUrl)) {
            String opCoViewBillUrl = opco.getViewBillUrl();
            // With the production Oracle key, every "qa." is removed from the operating company
            // URL; for example, a host starting with "qa." loses that prefix. Any other key leaves
            // the URL unchanged.
            return serviceContext.getOracleAppKey().equals(buildConfigWrapper.getProdOracleKey()) ? opCoViewBillUrl.replace("qa.", "") : opCoViewBillUrl;
        } else {
            // Otherwise the stored base URL gets the fixed endpoint path appended.
            return viewBillUrl + VIEW_BILL_ENDPOINT;
        }
    }

    private boolean devEnvHasNoPreferenceSet(String viewBillUrl) {
        return isDevOrProguardBuildType() && viewBillUrl == null;
    }

    private boolean isDevOrProguardBuildType() {
        String buildType =  buildConfigWrapper.getBuildType();
        return "dev".equals(buildType) || "proguarded".equals(buildType);
    }

    private boolean isRealHost() {
        return !buildConfigWrapper.getGatewayUrl().contains("10.0.2.2");
    }

    private boolean nonDevEnvRequiresOpCo(String viewBillUrl) {
        return null == viewBillUrl || "view_bill_url".equals(viewBillUrl);
    }

    public Response.ErrorListener buildErrorListener(final NetworkRequestEvent requestEvent) {
        return error -> {
            NetworkResponse networkResponse = error.networkResponse;
            // Only a response with status 401 counts; a timeout or connection error has no
            // networkResponse and falls through to the failure event.
            if (networkResponse != null &&
                    HttpURLConnection.HTTP_UNAUTHORIZED == networkResponse.statusCode && isRealHost()) {
                // The original request event goes with the renewal request so it can be replayed
                // after a new token; return skips the failure event.
                bus.post(new RenewAccessTokenWithRetryRequestEvent(requestEvent));
                return;
            }

            bus.post(new ViewBillFailureEvent());
        };
    }

    public Response.Listener<File> buildResponseListener() {
        return response -> {
            bus.post(new HideLoadingIndicatorEvent());
            bus.post(new ViewBillResponseEvent(response));
        };
    }

    @Subscribe
    public void onViewBillRequestEvent(@NonNull ViewBillRequestEvent viewBillRequestEvent) {
        // A fresh queue is created for every request.
        RequestQueue requestQueue = volleyWrapper.createRequestQueue(application);
        String requestUrl = buildUrl(application, serviceContext, viewBillRequestEvent.getBill());

        Request<?> fileRequest = fileRequestFactory.create(
                                                        Request.Method.GET, requestUrl, serviceContext.getAuthentication(),
                                                        buildResponseListener(), buildErrorListener(viewBillRequestEvent), application);
        // Backoff multiplier 1 keeps the timeout constant, though with zero retries only the first
        // attempt runs.
        fileRequest.setRetryPolicy(new DefaultRetryPolicy(
                TIMEOUT_MS,
                MAX_NUM_RETRIES,
                1
                ));

        requestQueue.add(fileRequest);
    }
}

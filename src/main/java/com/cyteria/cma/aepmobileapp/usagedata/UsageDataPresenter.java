/*
 * Drives the usage-data screen through the event bus. loadUsageData shows the loading indicator
 * and posts an account lookup. The lookup response stores a HEMAccount and then asks for a bill
 * comparison, whose response is stored before the indicator is hidden and the comparison view is
 * told to fill in. A HEM error hides the indicator and puts an error host fragment into the
 * activity. Weather responses are merged, without duplicates, into the stored daily weather
 * intervals and then published again. serviceContext must also be an AccountView, since every
 * response is stored through a cast.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.AccountLookupRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.HEMErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.PopulateBillComparisonViewEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccount;
import com.cyteria.cma.aepmobileapp.network.hem.HemAccountLookupResponse;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.WeatherRequester;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DatePickerDialogFactory;
import com.cyteria.customerapp.im.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.usage.models.WeatherObject;

public class UsageDataPresenter extends BasePresenter {
    DatePickerDialog datePickerDialog;
    WeatherRequester weatherDataManager;
    UserProfile serviceContext;

    /**
     * The bundle and host fragment are single instances reused for every error, so a later error
     * overwrites the same key and reuses the same host.
     */
    Bundle bundle = new Bundle();
    FragmentNavigator fragmentController = new FragmentNavigator();
    UsageBillComparisonHost fragmentToLoad = new UsageBillComparisonHost();
    DatePickerDialogFactory datePickerDialogFactory = new DatePickerDialogFactory();
    private UsageDataFragment2 usageFragment;

    private List<WeatherObject> weatherObjectList = new ArrayList<>();
    /**
     * Fallback weather store, used only while serviceContext has no intervals; it keeps its list
     * across responses.
     */
    HemDailyWeatherIntervals currentIntervals = new HemDailyWeatherIntervals(weatherObjectList);

    public UsageDataPresenter(UsageDataFragment2 fragment, UserProfile serviceContext, EventBus bus) {
        super(bus);
        this.serviceContext = serviceContext;
        usageFragment = fragment;
    }

    private void loadFragment(UsageErrorType errorType) {
        FragmentParameters fragmentParameters = new FragmentParameters();
        fragmentParameters.setErrorType(errorType);
        // The error type travels inside a Serializable FragmentParameters under this key.
        bundle.putSerializable("FRAGMENT_PARAMETER_KEY", fragmentParameters);
        fragmentToLoad.setArguments(bundle);
        // Fragment.getActivity is null when the usage fragment is detached, so an error delivered
        // then has no activity to replace into.
        fragmentController.replaceInActivity(usageFragment.getActivity(),
                fragmentToLoad, R.id.fragment_holder, false);
    }

    private void requestBillComparison() {
        bus.post(new BillComparisonRequestEvent());
    }

    public void loadUsageData() {
        // The indicator shown here is hidden later by the bill comparison response or by a HEM
        // error.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_energy_usage_information));
        bus.post(new AccountLookupRequestEvent(serviceContext.getHemSettings()));
        // Returning here skips only the weather refresh; the account lookup was already posted.
        // Weather is requested only when stored intervals exist and are not empty.
        if (serviceContext.getHemDailyWeatherIntervals() == null || serviceContext.getHemDailyWeatherIntervals().getData().isEmpty()) {
            return;
        }
        // Created lazily on first need and reused afterwards.
        if (weatherDataManager == null) {
            weatherDataManager = new WeatherRequester(bus, serviceContext);
        }
        weatherDataManager.requestMissingWeather();
    }

    @Subscribe
    public void onBillComparisonResponseEvent(@NonNull BillComparisonResponseEvent event) {
        UserProfile context = serviceContext;
        ((AccountView)context).setHemBillComparison(event.getBillComparison());
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new PopulateBillComparisonViewEvent());
    }

    @Subscribe
    public void onHEMAccountLookupResponseEvent(HemAccountLookupResponse hemAccountLookupResponse) {
        // A null response or a null account stores an empty account built with no fields set, and
        // the bill comparison is still requested.
        if (hemAccountLookupResponse != null &&
                hemAccountLookupResponse.getAccount() != null) {
            HEMAccount hemAccount = HEMAccount.builder()
                    .setOpco(hemAccountLookupResponse.getAccount().getOpco())
                    .setUtilityCustomerId(hemAccountLookupResponse.getAccount().getUtilityCustomerId())
                    .setUtilityAccountIds(hemAccountLookupResponse.getAccount().getUtilityAccountIds())
                    .build();
            UserProfile context = serviceContext;
            ((AccountView)context).setHemAccount(hemAccount);
        } else {
            UserProfile context = serviceContext;
            ((AccountView)context).setHemAccount(HEMAccount
                    .builder().build());
        }
        // Runs on both branches, so every lookup response leads to a comparison request and,
        // later, to the indicator being hidden.
        requestBillComparison();
    }

    @Subscribe
    public void onHEMErrorEvent(@NonNull HEMErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        // The error type from the event picks what the error host shows.
        loadFragment(event.getErrorType());
    }

    @Subscribe
    public void onWeatherErrorEvent(@NonNull WeatherErrorEvent event) {
    }

    @Subscribe
    public void onWeatherSuccessResponseEvent(@NonNull WeatherSuccessResponseEvent event) {
        WeatherServiceResponse response = event.getResponse();
        int responseSize = response.getWeatherObjects().size();

        if (serviceContext.getHemDailyWeatherIntervals() != null) {
            // Prefers the intervals already stored, so new objects are added to those rather than
            // to the fallback list.
            currentIntervals = serviceContext.getHemDailyWeatherIntervals();
        }
        // Merge only the weather objects not yet present.
        for (int i = 0; i < responseSize; i++) {
            // The duplicate check uses WeatherObject equality: stored A and B with response A and
            // C leaves A, B and C.
            if (!(currentIntervals.getData().contains(response.getWeatherObjects().get(i)))) {
                currentIntervals.getData().add((WeatherObject) response.getWeatherObjects().get(i));
            }
        }

        // Publishes the merged intervals, even when nothing new was added.
        bus.post(new SetHEMWeatherIntervalEvent(currentIntervals));
    }

    public static class FragmentControllerFactory {
        /**
         * Builds the pager adapter from the host fragment and the usage helper.
         */
        public UsageDataPagerAdapter create(Fragment host, UsageDataFragment fragment) {
            return new UsageDataPagerAdapter(host, fragment);
        }
    }

    public static class UsageDataPresenterFactory {

        /**
         * Builds the presenter from the fragment, the profile and the bus alone; context is not
         * passed on.
         */
        public UsageDataPresenter create(UsageDataFragment2 fragment, Context context, UserProfile serviceContext, EventBus bus) {
            return new UsageDataPresenter(fragment, serviceContext, bus);
        }
    }
}

/*
 * Turns billed usage cycles into bar chart data, then fetches weather for up to three of those
 * cycles, one request at a time. updateUsageChart must run first, because it stores the usage list
 * that refreshWeather reads to build the weather slots. refreshWeather resets the counter, shows
 * the loading indicator and asks the view for the first slot. Each success event fills the next
 * slot and requests the one after it. After the last slot it pads the list to three, hands it to
 * the view and hides the indicator.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import alerts.GlobalErrorDialog;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UsageOverTimePresenter extends BasePresenter {
    protected UsageChartDataBuilder meterUtil;
    /**
     * Index of the next weather slot to fill, equal to the number of success responses applied
     * since the last refreshWeather.
     */
    int weatherRequestsProcessed = 0;
    List<ServiceBilledUsage> serviceBilledUsage;
    List<WeatherBillingCycleData> weatherObjects;
    private UsageOverTimeView viewInterface;

    public UsageOverTimePresenter(EventBus bus, UsageChartDataBuilder meterUtil) {
        super(bus);
        this.meterUtil = meterUtil;
    }

    /**
     * Adds a weather slot for the cycle at index, with its start set to the end date minus the
     * billing days, e.g. an end of day 40 with 30 billing days starts on day 10. An index past the
     * list is skipped, so a short history yields fewer slots.
     */
    private void addBilledUsageWeather(int index) {
        if (serviceBilledUsage.size() <= index) {
            return;
        }
        Date endDate = serviceBilledUsage.get(index).getEndDate();
        int billingDays = serviceBilledUsage.get(index).getBillingDays();
        int totalUsage = serviceBilledUsage.get(index).getTotalUsage();
        Date startDate = DateUtils.addDays(endDate, -billingDays);
        WeatherBillingCycleData weatherObject =
                WeatherBillingCycleData.builder()
                        .setStartDate(startDate)
                        .setEndDate(endDate)
                        .setTotalUsage(totalUsage)
                        .setBillingDays(billingDays)
                        .build();

        weatherObjects.add(weatherObject);
    }

    /**
     * Runs once the chain ends, when the counter equals the slot count. With 1 slot it appends
     * buildRecentCycles(2) and buildRecentCycles(1); with 2 slots it appends only
     * buildRecentCycles(1); with 3 slots it appends nothing. No weather is requested for the
     * appended entries.
     */
    private void addDefaultWeather() {
        if (weatherRequestsProcessed <= 1) {
            WeatherBillingCycleData previous = WeatherBillingCycleData.buildRecentCycles(2);
            weatherObjects.add(previous);
        }
        if (weatherRequestsProcessed <= 2) {
            WeatherBillingCycleData lastYear = WeatherBillingCycleData.buildRecentCycles(1);
            weatherObjects.add(lastYear);
        }
    }

    /**
     * Slots come from cycles 0, 1 and 12 of the usage list, read by the view as its current,
     * previous and last-year bars; serviceBilledUsage must already be set by updateUsageChart.
     */
    private void initWeatherObjects() {
        weatherObjects = new ArrayList<>();
        addBilledUsageWeather(0);
        addBilledUsageWeather(1);
        addBilledUsageWeather(12);
    }

    /**
     * Formats the slot's dates for the API and lets the view post the actual request, so the
     * presenter never builds the request event itself.
     */
    private void requestWeatherFor(int index) {
        String startDate = DateUtils.formatApiDate(weatherObjects.get(index).getStartDate());
        String endDate = DateUtils.formatApiDate(weatherObjects.get(index).getEndDate());
        viewInterface.requestWeather(startDate, endDate);
    }

    public void updateUsageChart(List<ServiceBilledUsage> serviceBilledUsage) {
        this.serviceBilledUsage = serviceBilledUsage;
        BarData data = meterUtil.buildSummaryBarData(new EnergyUsageList(serviceBilledUsage));
        viewInterface.showBarChart(data);
    }

    public void attachView(UsageOverTimeView viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Subscribe
    public void onWeatherErrorEvent(WeatherErrorEvent event) {
        // A weather failure only raises the global error dialog: the counter is not advanced and
        // no further request is sent, so the chain stops until refreshWeather runs again.
        bus.post(new NotificationEvent(new GlobalErrorDialog()));
    }

    @Subscribe
    public void onWeatherSuccessResponseEvent(@NonNull WeatherSuccessResponseEvent event) {
        // Writes the response into the slot at the current counter, so responses must come back in
        // the order they were requested.
        WeatherBillingCycleData weatherOjbect = weatherObjects.get(weatherRequestsProcessed);
        weatherOjbect.setWeatherObjects(event.getResponse().getWeatherObjects());
        weatherRequestsProcessed++;
        if (weatherRequestsProcessed < weatherObjects.size()) {
            requestWeatherFor(weatherRequestsProcessed);
        } else {
            // Padding happens before the list is handed over, so a chain that began with one to
            // three slots delivers three entries. onWeatherObjectsReady runs before onDataReady
            // because the view reads the stored list in onDataReady.
            addDefaultWeather();
            viewInterface.onWeatherObjectsReady(weatherObjects);
            viewInterface.onDataReady();
            bus.post(new HideLoadingIndicatorEvent());
        }
    }

    public void refreshWeather() {
        weatherRequestsProcessed = 0;
        initWeatherObjects();
        // Hides any indicator already showing before showing the weather one; the matching hide is
        // posted when the last response is applied.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_weather_information));
        requestWeatherFor(weatherRequestsProcessed);
    }

    /**
     * Callbacks the presenter needs from its view: drawing chart data, sending a weather request
     * for a date range, and learning that weather is complete.
     */
    public interface UsageOverTimeView {

        void showBarChart(BarData barChartData);

        void requestWeather(String startDate, String endDate);

        void onDataReady();

        void onWeatherObjectsReady(List<WeatherBillingCycleData> weatherObjects);
    }
}

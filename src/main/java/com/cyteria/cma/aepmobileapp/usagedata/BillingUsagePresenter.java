/*
 * Builds the billing-cycle and hourly usage charts and stores usage responses that arrive on the
 * event bus. Billing and raw interval responses are saved into the shared AccountView, and then
 * the view is told to refresh. showBillingCycle takes one stream's intervals from the stored
 * billing summary, turns them into daily weather averages drawn as a temperature line, and adds
 * cost bars from the UsageChartDataBuilder into the same CombinedData. showHourlyUsage builds bar
 * data from hourly intervals. The constructor registers this presenter as the builder's hourly
 * listener, so aggregated hourly lists return into that same builder. setViewInterface must run
 * before any show method or event, because viewInterface is dereferenced without a check.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.HourlyDataListener;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HemInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMStream;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.cyteria.cma.aepmobileapp.network.hem.HemIntervalUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemMeterUsage;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillingUsagePresenter extends BasePresenter implements HourlyDataListener {
    /**
     * Intervals of the most recently shown cycle; each showBillingCycle call replaces them.
     */
    List<HemInterval> billingCycles;
    List<HemIntervalUsage> hourlyUsageInterval;

    /**
     * Both CombinedData objects are reused across calls, so each setData replaces that kind of
     * chart data instead of building a new object.
     */
    CombinedData combinedData = new CombinedData();
    CombinedData hourlyData = new CombinedData();

    UsageChartDataBuilder meterUtil;

    BillingUsageView viewInterface;

    private final AccountView serviceContext;

    public BillingUsagePresenter(EventBus eventBus, AccountView serviceContext,
                                 UsageChartDataBuilder meterUtil) {
        super(eventBus);
        this.bus = eventBus;
        this.serviceContext = serviceContext;
        this.meterUtil = meterUtil;
        // After this call, hourly data built by meterUtil comes back through onHourlyDataReady.
        meterUtil.setHourlyDataListener(this);
    }

    @Override
    public void onHourlyDataReady(List<HemMeterUsage> hemMeterUsageList) {
        // The aggregated list goes straight back into the builder, which keeps it for later chart
        // building.
        meterUtil.setAggregatedHourlyMeterList(hemMeterUsageList);
    }

    public void showHourlyUsage(@NonNull List<HemIntervalUsage> hourlyUsageInterval) {
        this.hourlyUsageInterval = hourlyUsageInterval;

        // Only the first interval decides this, so if its total is 0.0 the result is false even
        // when later hours have usage; an empty list throws IndexOutOfBoundsException.
        Boolean hasUsage = hourlyUsageInterval.get(0).getTotalUsage() != 0.0;

        hourlyData.setData(meterUtil.buildHemBarData(hourlyUsageInterval));
        viewInterface.showHourlyData(hourlyData, hasUsage);
    }

    public void showBillingCycle(String costPerKwh, int cycleNumber) {
        // cycleNumber indexes the summary's streams and must be in range. The element at that
        // index must be a HEMStream.
        billingCycles = ((HEMStream) getBillingSummary().getStreams().get(cycleNumber)).getIntervals();
        List<HEMWeatherGraphDataPoint> weatherPoints = buildCycleWeatherData(billingCycles);
        // The weather line is set first, and the cost bars are then added beside it in the same
        // CombinedData.
        combinedData.setData(buildLineData(weatherPoints));
        combinedData.setData(meterUtil.buildCostBarData(getBillingSummary(), costPerKwh));
        viewInterface.showCombinedData(combinedData);
    }

    /**
     * Reads the summary from AccountView on every call, so it returns whatever
     * onHemBillingUsageResponseEvent stored last.
     */
    HemBillingUsage getBillingSummary() {
        return serviceContext.getHemBillingUsage();
    }

    // A missing weather average for any interval discards the whole series.
    protected List<HEMWeatherGraphDataPoint> buildCycleWeatherData(@NonNull List<HemInterval> intervals) {
        List<HEMWeatherGraphDataPoint> response = new ArrayList<>();
        Date start;
        Date end;
        HemDailyWeatherIntervals weather;
        // With no stored weather the loop never runs and an empty list comes back, so the chart
        // gets an empty weather line.
        if (serviceContext.getHemDailyWeatherIntervals() != null) {
            weather = serviceContext.getHemDailyWeatherIntervals();
            for (HemInterval interval : intervals) {
                // An interval with a null or unparsable start or end is skipped, so the series can
                // be shorter than the intervals: with three intervals and the second one
                // unparsable, two points are returned.
                if (interval.getStart() != null && interval.getEnd() != null) {
                    start = DateUtils.parse("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", interval.getStart());
                    end = DateUtils.parse("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", interval.getEnd());
                    if (start != null && end != null) {
                        HEMWeatherGraphDataPoint weatherDataPoint = weather.getDailyAverage(start, end);

                        if (weatherDataPoint != null) {
                            response.add(weatherDataPoint);
                        } else {
                            response = new ArrayList<>();
                            return response;
                        }
                    }
                }
            }
        }
        return response;
    }

    protected LineData buildLineData(@NonNull List<HEMWeatherGraphDataPoint> weatherDataList) {
        List<Entry> weatherEntryList = new ArrayList<>();

        for (int i = 0; i < weatherDataList.size(); i++) {
            // x is the position in the list, not a date; for a Double average, longValue drops the
            // fraction, so 72.9 plots as 72.
            weatherEntryList.add(new Entry(i, weatherDataList.get(i).getAverageTemperature().longValue()));
        }

        LineData lineData = new LineData();
        LineDataSet dataSet = new LineDataSet(weatherEntryList, "weather");
        lineData.addDataSet(dataSet);
        return lineData;
    }

    public void setViewInterface(BillingUsageView viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Subscribe
    public void onHemBillingUsageResponseEvent(@NonNull BillingUsageResponseEvent event) {
        // The loading indicator is hidden before the response is stored and the view is refreshed.
        bus.post(new HideLoadingIndicatorEvent());
        serviceContext.setHemBillingUsage(event.getBillingUsage());
        // The view is only signalled; the usage itself is in serviceContext.
        viewInterface.showBillingData();
    }

    @Subscribe
    public void onRawIntervalUsageResponseEvent(@NonNull RawIntervalUsageResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        serviceContext.setHemRawIntervalUsage(event.getRawIntervalUsage());
        viewInterface.showRawIntervalData();
    }

    /**
     * Callbacks the presenter drives; the parameters named meterUtil carry the finished chart
     * data.
     */
    public interface BillingUsageView {
        void showRawIntervalData();

        void showBillingData();

        void showHourlyData(CombinedData meterUtil, Boolean hasUsage);

        void showCombinedData(CombinedData meterUtil);
    }

    static class BillingUsagePresenterHolder {
    }
}

/*
 * Renders the three-bar usage chart (current, previous and last-year cycle) together with the
 * weather marker and accessibility texts tied to it, acting as the view half of
 * UsageOverTimePresenter. The fragment calls initView to inject and build a first marker,
 * resumeView to open and attach the presenter, and bindUsageData to send usage to the presenter
 * once and then start or skip the weather fetch. The presenter calls back showBarChart, which
 * inflates either the chart or an empty graph into one ViewStub, then requestWeather for each
 * slot, and finally onWeatherObjectsReady and onDataReady. Weather lives on serviceContext, and a
 * cached list there skips the fetch.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.analytics.OverTimeEnergyUsage;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.analytics.EnergyTips;
import com.cyteria.cma.aepmobileapp.bus.analytics.WeatherData;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRenderer;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.WeatherUsageMarkerView;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UsageOverTimeViewImpl
        extends BaseEnergyGraphFragment
        implements UsageOverTimePresenter.UsageOverTimeView {
    static final float BAR_CHART_BOTTOM_OFFSET = 60f;
    static final float BAR_WIDTH = 0.65f;
    static final int LABEL_COUNT = 5;
    static final float LINE_WIDTH = 0.7f;
    static final float AXIS_MINIMUM = 0.0f;
    static final float X_AXIS_Y_OFFSET = 8.0f;
    static final float X_AXIS_TEXT_SIZE = 13.0f;
    static final int ALPHA = 255;
    static final float GRANULARITY = 1f;
    /**
     * Factor passed with the tallest bar to roundUpToHundreds to set the left axis maximum.
     */
    private static final float BUFFER_PERCENTAGE = 1.35f;
    /**
     * Bar 0 is the current cycle; bars 1 and 2 are previous and last year, matching the label
     * order in setXAxisLabels.
     */
    static final int CURRENT_MONTH_BAR_INDEX = 0;
    /**
     * Also used as a plain index 0, both for the first entry at an x value and for the part of the
     * postal code before a dash.
     */
    static final int DEFAULT_DATA_SET_INDEX = 0;

    @Inject
    UsageOverTimePresenter presenter;
    @Inject
    CustomXAxisRendererFactory customXAxisRendererFactory;
    @Inject
    MarkerViewFactory markerViewFactory;
    @Inject
    TokenPreferences cmaPreferences;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;

    /**
     * Rebuilt whenever a bar is selected or weather arrives, because the factory takes the weather
     * details at creation time.
     */
    WeatherUsageMarkerView markerView;
    /**
     * Usage list taken from the fragment's parameter in bindUsageData; the accessibility texts
     * read it to check indexes and costs.
     */
    List<ServiceBilledUsage> serviceBilledUsages;

    /**
     * Hosting fragment, set in initView and used for context and resources, so chart setup must
     * come after initView.
     */
    UsageOverTimeFragment qtn;
    private BarChart barChart;
    private int animationDuration;

    /**
     * Runs on every animate call: the analytics and toolbar title are posted each time, but usage
     * goes to the presenter only on the first call. That is because showBarChart inflates the
     * single ViewStub, and a ViewStub can be inflated only once. A null or empty list skips the
     * weather fetch and just hides the loading indicator.
     */
    public void bindUsageData(int animationDuration,
                              UsageOverTimeFragment activity) {
        presenter.trackAnalytics(new OverTimeEnergyUsage(serviceContext.isScb()));
        setToolbarTitle();
        serviceBilledUsages = (List<ServiceBilledUsage>) getParameter(activity);
        if (!hasBeenInitialized) {
            // The duration is kept only from this first call, since it feeds the single animateY
            // in setupChart.
            this.animationDuration = animationDuration;
            presenter.updateUsageChart(serviceBilledUsages);
            hasBeenInitialized = true;
        }
        if (serviceBilledUsages == null || serviceBilledUsages.isEmpty()) {
            bus.post(new HideLoadingIndicatorEvent());
        } else {
            refreshWeatherData();
        }
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           UsageOverTimeFragment activity) {
        // Returned unattached (false) because the fragment machinery adds the view to container
        // itself.
        return inflater.inflate(R.layout.fragment_energy_usage_over_time, container, false);
    }

    public void pauseView(UsageOverTimeFragment activity) {
        // Pairs with open in resumeView; the presenter still references this view, and the next
        // resume reattaches it.
        presenter.close();
    }

    public void resumeView(UsageOverTimeFragment activity) {
        presenter.open();
        // Reattached on every resume so presenter callbacks reach this instance.
        presenter.attachView(this);
        setHeaderClickListener();
        setToolbarTitle();
        // For accounts that isIndianaMichiganCustomer accepts, the header switches to the usage
        // tips text; other accounts keep the layout's text.
        if (opco.isIndianaMichiganCustomer(serviceContext.getAccount().getAccountNumber())) {
            TextView tipsLink = (TextView) view.findViewById(R.id.usage_over_time_header);
            tipsLink.setText(R.string.see_usage_tips_and_information);
        }
    }

    /**
     * Injection must come first, because markerViewFactory and the base fields used below are null
     * until inject and injectDependencies run. The first marker carries null weather when none is
     * cached yet, and onDataReady replaces it.
     */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState, @NonNull UsageOverTimeFragment activity) {
        UiUtils.appComponentOfActivity(activity.getActivity()).inject(this);
        super.injectDependencies(view, savedInstanceState, activity);
        qtn = activity;
        this.view = view;
        markerView = markerViewFactory.createWeatherMarker(qtn.getContext(), R.layout.view_marker, serviceContext.isScb(), getWeatherDetails(CURRENT_MONTH_BAR_INDEX));
    }

    /**
     * Caches the finished list on serviceContext, which must be an AccountView at runtime for the
     * cast. getWeatherDetails, setupViewDataButton and refreshWeatherData all read weather from
     * there.
     */
    @Override
    public void onWeatherObjectsReady(List<WeatherBillingCycleData> weatherObjects) {
        ((AccountView) serviceContext).setWeatherData(weatherObjects);
    }

    @Override
    public void showBarChart(@NonNull BarData data) {
        // An empty first data set means there are no billed cycles to plot, so the empty-graph
        // layout goes into the stub instead of the chart.
        boolean showEmptyGraph = data.getDataSetByIndex(DEFAULT_DATA_SET_INDEX).getEntryCount() == 0;
        if (showEmptyGraph) {
            showEmptyGraph();
        } else {
            setupChart(data);
            setupViewDataButton();
        }
    }

    private void hideRightAxis() {
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }

    /**
     * The button shows only when weather is cached, but the click listener is attached either way.
     * This runs after the chart is built and again in onDataReady once weather arrives.
     */
    private void setupViewDataButton() {
        CmaButton viewDataButton = (CmaButton) view.findViewById(R.id.view_data_button);
        List<WeatherBillingCycleData> weatherData = serviceContext.getWeatherData();
        if (weatherData == null || weatherData.isEmpty()) {
            viewDataButton.setVisibility(View.GONE);
        } else {
            viewDataButton.setVisibility(View.VISIBLE);
        }
        viewDataButton.setOnClickListener(this::onViewDataClicked);
    }

    private void setupXAxis() {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values, one per bar.
        xAxis.setGranularity(GRANULARITY);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(qtn.getResources().getColor(R.color.dark_blue));
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setYOffset(X_AXIS_Y_OFFSET);
        // Bars sit at x 0, 1 and 2, so a half-unit margin on each side (-0.5 to 2.5) frames
        // exactly three bars of width 0.65.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(2.5f);
    }

    /**
     * Builds the spoken summary for one bar from the chart entry's attached ServiceBilledUsage and
     * the weather slot at the same index. A missing cycle, or one with zero or negative cost, gets
     * the fallback text, chosen by index: 0 is current month, 1 is previous month, anything else
     * is past year.
     */
    private void setAccessibilityText(String label, int index, TextView accessibilityInformation) {

        String accessibilityText;
        if (isValidBillingIndex(index) && serviceBilledUsages.get(index).getCost() > 0) {
            // Takes the first entry at x equal to index, so the chart data must already be set by
            // setupChart.
            BarEntry currentMonthEntry = barChart.getBarData()
                    .getDataSetByIndex(DEFAULT_DATA_SET_INDEX)
                    .getEntriesForXValue(index)
                    .get(DEFAULT_DATA_SET_INDEX);
            ServiceBilledUsage selectedUsageCycle = (ServiceBilledUsage) currentMonthEntry.getData();

            accessibilityText = label + " for the billing cycle ending on " +
                    DateUtils.formatDate(selectedUsageCycle.getEndDate()) + " covering the span of "
                    + selectedUsageCycle.getBillingDays() + " days was "
                    + selectedUsageCycle.getTotalUsage() +
                    " kilowatt hours. The cost was $" + selectedUsageCycle.getCost() + ". The average high temperature was " + getWeatherDetails(index).getAverageTemperatureHigh() + " degrees Fahrenheit and the average low was " + getWeatherDetails(index).getAverageTemperatureLow() + " degrees Fahrenheit.";

        } else {
            accessibilityText = "You have no weather data for the " + (index == CURRENT_MONTH_BAR_INDEX ? "current month" : index == 1 ? "previous month" : "past year");
        }
        accessibilityInformation.setText(accessibilityText);
    }

    /**
     * Returns null when no weather is cached, which lets initView build a marker before weather
     * arrives.
     */
    @Nullable
    private WeatherBillingCycleData getWeatherDetails(int index) {
        List<WeatherBillingCycleData> weatherDetails = serviceContext.getWeatherData();
        WeatherBillingCycleData weather = weatherDetails == null || weatherDetails.isEmpty() ? null : weatherDetails.get(index);
        return weather;
    }

    /**
     * True when index falls inside the usage list, e.g. index 2 passes with three cycles and fails
     * with two.
     */
    private boolean isValidBillingIndex(int index) {
        return serviceBilledUsages.size() != index && index < serviceBilledUsages.size();
    }

    /**
     * After this inflate the stub is gone from the layout, so setupChart cannot run on the same
     * view.
     */
    private void showEmptyGraph() {
        ViewStub stub = (ViewStub) view.findViewById(R.id.three_bar_chart_stub);
        stub.setLayoutResource(R.layout.view_vertical_empty_graph);
        stub.inflate();
    }

    /**
     * Posts both analytics events first, then leaves the app. Accounts that isOhioCustomer accepts
     * go to the SSO tips URL; others go to opco's usage tips URL without authentication.
     */
    private void onUsageTipsClicked(View view) {
        bus.post(new VisitWeb());
        bus.post(new EnergyTips());
        if (isOhioCustomer()) {
            openLowerUsageTips();
        } else {
            String url = opco.getEnergyUsageTipsUrl();
            bus.post(new LeavingAppUnauthenticatedEvent(url));
        }
    }

    private void onViewDataClicked(View optionalView) {
        bus.post(new WeatherData());
        bus.post(new StartNewActivityEvent(WeatherEnergyUsageActivityQtn.class));
    }

    private void openLowerUsageTips() {
        bus.post(new LeavingAppEvent(opco.getTipsToLowerYourUsageSsoUrl()));
    }

    /**
     * Rebuilds the current-bar marker now that weather is cached, then forces a redraw so the new
     * marker appears; barChart must already exist from setupChart.
     */
    private void setupMarker() {
        markerView = markerViewFactory.createWeatherMarker(qtn.getContext(), R.layout.view_marker, serviceContext.isScb(), getWeatherDetails(CURRENT_MONTH_BAR_INDEX));
        markerView.setWeatherDetailsBillingCycleData(getWeatherDetails(CURRENT_MONTH_BAR_INDEX));
        markerView.refreshWeatherDetails();
        barChart.setMarker(markerView);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Rebuilds all three labels and appends details only to the selected one, e.g. selecting bar 1
     * gives the previous label, then the date, a blank line and "30 DAYS". barSelected must be 0,
     * 1 or 2, or set throws.
     */
    private void setXAxisLabels(@NonNull XAxis xAxis, int barSelected, String selectedDateDetails) {
        List<String> labels = new ArrayList<>();
        labels.add(qtn.getResources().getString(R.string.current));
        labels.add(qtn.getResources().getString(R.string.previous));
        labels.add(qtn.getResources().getString(R.string.last_year));
        labels.set(barSelected, labels.get(barSelected) + selectedDateDetails);
        xAxis.setValueFormatter(new ListLabelFormatter(labels));
        barChart.refreshDrawableState();
    }

    /**
     * Starts the presenter's request chain only when no weather is cached; otherwise it hides the
     * loading indicator right away.
     */
    private void refreshWeatherData() {
        List<WeatherBillingCycleData> weatherData = serviceContext.getWeatherData();
        if (weatherData == null || weatherData.isEmpty()) {
            presenter.refreshWeather();
        } else {
            bus.post(new HideLoadingIndicatorEvent());
        }
    }

    private boolean isOhioCustomer() {
        String bpNumber = serviceContext.getAccount().getAccountNumber();
        boolean ohioCustomer = opco.isOhioCustomer(bpNumber);
        return ohioCustomer;
    }

    /**
     * Inflates the three-bar layout into the stub and configures it; the custom X renderer draws
     * labels in the primary and secondary label colors.
     */
    private void setupChart(@NonNull BarData data) {
        ViewStub stub = view.findViewById(R.id.three_bar_chart_stub);
        stub.setLayoutResource(R.layout.view_three_bar);
        View barChartView = stub.inflate();
        barChart = barChartView.findViewById(R.id.three_bar_chart);
        data.setBarWidth(BAR_WIDTH);
        barChart.setData(data);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(false);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        Description description = barChart.getDescription();
        description.setEnabled(false);

        // Uses the marker built in initView, which setupMarker and the selection listener later
        // replace.
        barChart.setMarker(markerView);

        // Extra bottom space for the multi-line label (name, date, day count) that setXAxisLabels
        // adds to the selected bar.
        barChart.setExtraBottomOffset(BAR_CHART_BOTTOM_OFFSET);

        CustomXAxisRenderer customXAxisRenderer = customXAxisRendererFactory.createRenderer(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT), qtn.getResources().getColor(R.color.graph_label_primary), qtn.getResources().getColor(R.color.graph_label_secondary));
        barChart.setXAxisRenderer(customXAxisRenderer);
        barChart.setOnChartValueSelectedListener(new ChartSelectionListener());

        // Starts with the current-cycle bar highlighted (x 0, data set 0).
        barChart.highlightValue(0, 0);
        barChart.animateY(animationDuration);
        barChart.setOnLongClickListener(null);
        barChart.setDragEnabled(false);

        // Styling runs after setData because each helper reads the chart's data or axes.
        styleBarDataSet();
        styleLeftAxis();
        hideRightAxis();
        setupXAxis();
    }

    private void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(R.string.usage_over_time));
    }

    /**
     * Called only when accessibility is enabled; fills one text per bar index 0, 1 and 2.
     */
    private void setAccessibilityTexts() {
        TextView accessibilityInformation;

        accessibilityInformation = view.findViewById(R.id.current_accessibility_information);
        setAccessibilityText("Your current energy usage", CURRENT_MONTH_BAR_INDEX, accessibilityInformation);

        accessibilityInformation = view.findViewById(R.id.previous_accessibility_information);
        setAccessibilityText("Your previous energy usage", 1, accessibilityInformation);

        accessibilityInformation = view.findViewById(R.id.last_year_accessibility_information);
        setAccessibilityText("Your energy usage last year", 2, accessibilityInformation);
    }

    private void styleBarDataSet() {
        BarData data = barChart.getBarData();
        BarDataSet barDataSet = (BarDataSet) data.getDataSetByIndex(DEFAULT_DATA_SET_INDEX);
        barDataSet.setColor(qtn.getResources().getColor(R.color.graph_primary));
        barDataSet.setHighLightColor(qtn.getResources().getColor(R.color.graph_selected));
        // Full alpha (255) draws the selected bar's highlight color opaque.
        barDataSet.setHighLightAlpha(ALPHA);
        barDataSet.setDrawValues(false);
    }

    private void setHeaderClickListener() {
        TextView tipsLink = view.findViewById(R.id.usage_over_time_header);
        tipsLink.setOnClickListener(this::onUsageTipsClicked);
    }

    private void styleLeftAxis() {
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(AXIS_MINIMUM);
        // The top comes from the tallest bar and BUFFER_PERCENTAGE through roundUpToHundreds,
        // which leaves headroom above the highest cycle.
        leftAxis.setAxisMaximum(roundUpToHundreds(barChart.getBarData().getYMax(), BUFFER_PERCENTAGE));
        leftAxis.setSpaceTop(50f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        // Forces exactly five evenly spaced labels between 0 and the fixed maximum.
        leftAxis.setLabelCount(LABEL_COUNT, true);
        int axesColor = qtn.getResources().getColor(R.color.slate_gray);
        leftAxis.setGridColor(axesColor);
        leftAxis.setGridLineWidth(LINE_WIDTH);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setTextColor(axesColor);
    }

    @Override
    public void requestWeather(String startDate, String endDate) {
        // Only the part before the first dash is sent, e.g. 12345-6789 becomes 12345; a code with
        // no dash is sent whole.
        String postalCode = serviceContext.getAccount().getPostalCode()
                .split("-")[DEFAULT_DATA_SET_INDEX];
        WeatherRequestEvent event = WeatherRequestEvent.builder()
                .findBy("postalCode")
                .postalCode(postalCode)
                .readingInterval("daily")
                .startTimePeriod(startDate)
                .endTimePeriod(endDate)
                .build();
        bus.post(event);
    }

    /**
     * The last step of the weather chain: weather is now cached, so the marker, button and
     * accessibility texts are rebuilt from it. setupMarker and setAccessibilityTexts use barChart,
     * so a chart must have been built.
     */
    @Override
    public void onDataReady() {
        setupMarker();
        setupViewDataButton();
        if (cmaAccessibilityManager.isAccessibilityEnabled()) {
            view.findViewById(R.id.accessibility_container).setVisibility(View.VISIBLE);
            setAccessibilityTexts();
        }
    }

    /**
     * Keeps the X labels and marker in step with the selected bar; clearing the selection restores
     * plain labels with nothing appended.
     */
    class ChartSelectionListener implements OnChartValueSelectedListener {
        @Override
        public void onNothingSelected() {
            setXAxisLabels(barChart.getXAxis(), CURRENT_MONTH_BAR_INDEX, "");
        }

        @Override
        public void onValueSelected(@NonNull Entry e, @NonNull Highlight h) {
            // Each entry's data must be the ServiceBilledUsage it plots, as the cast requires. The
            // rounded h.getX() picks the label slot and the truncated e.getX() picks the weather
            // slot, both 0, 1 or 2.
            ServiceBilledUsage selectedUsageCycle = (ServiceBilledUsage) e.getData();
            setXAxisLabels(barChart.getXAxis(), Math.round(h.getX()), "\n" + DateUtils.formatDate(selectedUsageCycle.getEndDate()) + "\n\n" + selectedUsageCycle.getBillingDays() + " DAYS");
            markerView = markerViewFactory.createWeatherMarker(qtn.getContext(), R.layout.view_marker, serviceContext.isScb(), getWeatherDetails((int) e.getX()));
            markerView.setWeatherDetailsBillingCycleData(getWeatherDetails((int) e.getX()));
            markerView.refreshWeatherDetails();
            barChart.setMarker(markerView);
        }
    }
}

/*
 * Backs the monthly usage screen. setUpView injects dependencies, builds the bar marker, wires the
 * header link and registers this object with the presenter as its view. initializeUsage asks the
 * presenter to load the billed usages once, and the presenter calls back into showUsageData. That
 * method fills a single ViewStub with either a horizontal bar chart or an empty-graph layout, then
 * adds text views for screen readers. setUpView must come before initializeUsage, because the
 * presenter needs its view set and the fragment, view and factories come from setup. Toolbar title
 * and analytics events go out on the bus.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.analytics.MonthlyEnergyUsage;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.BilledUsageMarkerView;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageTextViewFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

import javax.inject.Inject;

public class MonthlyUsageFragmentImpl extends BaseEnergyGraphFragment
        implements MonthlyUsagePresenter.MonthlyUsageView {
    /**
     * Upper bound shared by the x-axis label count, the x-axis range and the number of
     * accessibility text views.
     */
    public static final int MAX_DATA_DISPLAYED = 13;
    static final float AXIS_MINIMUM = 0f;
    static final float X_AXIS_TEXT_SIZE = 13f;
    static final int ALPHA = 255;
    /**
     * Bar slots visible at once; with more bars, the rest lie outside the initial visible range.
     */
    static final int NUMBER_OF_BARS_TO_DISPLAY = 7;
    static final float BAR_WIDTH = 0.5f;
    /**
     * Passed with the largest bar value to roundUpToHundreds to derive the left axis maximum.
     */
    static final float BUFFER_PERCENTAGE = 1.5f;
    TextView barText;
    HorizontalBarChart barChart;
    BilledUsageMarkerView markerView;
    /**
     * Kept from the first initializeUsage call; accessibility views are built from it and are not
     * added while it is null.
     */
    List<ServiceBilledUsage> serviceBilledUsages;
    @Inject
    MonthlyUsagePresenter presenter;
    @Inject
    UsageTextViewFactory accessibilityTextFactory;
    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;
    @Inject
    MarkerViewFactory markerViewFactory;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    private MonthlyUsageFragment fragment;
    private LinearLayout monthlyAccessibilityContainer;
    /**
     * Guards the one-time load: the chart stub can be inflated only once, so a second load would
     * find no stub to inflate.
     */
    private boolean hasBeenInitialized;
    /**
     * Stored on the first load and used as the y animation time when the chart is built.
     */
    private int animationDuration;

    public View inflateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle savedInstanceState, MonthlyUsageFragment fragment) {
        return layoutInflater.inflate(
                R.layout.fragment_energy_usage_monthly,
                viewGroup, false);
    }

    public void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState,
            @NonNull MonthlyUsageFragment fragment) {
        // Injection runs first because markerViewFactory and presenter are used a few lines below
        // and stay null until the component fills them.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        super.injectDependencies(view, savedInstanceState, fragment);
        this.view = view;
        this.fragment = fragment;
        markerView = markerViewFactory.createUsageMarker(fragment.getContext(), R.layout.view_horizontal_marker,
                serviceContext.isScb());
        // Must precede initializeUsage, because loadUsages calls back on this view and fails if
        // none is set.
        presenter.setViewInterface(this);
        setupHeaderClick();
        setToolbarTitle();
        // Indiana Michigan accounts only get different header text; the click handler set above
        // still picks its target by the Ohio check.
        if (opco.isIndianaMichiganCustomer(serviceContext.getAccount().getAccountNumber())) {
            TextView textView = (TextView) view.findViewById(R.id.monthly_usage_header);
            textView.setText(R.string.see_usage_tips_and_information);
        }
    }

    @Override
    public void showUsageData(@NonNull BarData barData, List<String> dateLabels) {
        // Emptiness is judged from data set 0 alone, so barData needs at least one data set.
        boolean noUsageData = barData.getDataSetByIndex(0).getEntryCount() == 0;
        if (noUsageData) {
            showEmptyGraph();
        } else {
            setupBarChart(barData, dateLabels);
        }
        // Runs on both branches, so screen-reader text appears even when the graph is empty.
        addAccessibilityViews();
    }

    public void initializeUsage(int duration, MonthlyUsageFragment fragment) {
        // Analytics and the toolbar title are posted on every call, while the load runs only on
        // the first.
        presenter.trackAnalytics(new MonthlyEnergyUsage(serviceContext.isScb()));
        if (!hasBeenInitialized) {
            animationDuration = duration;
            // Unchecked cast; the element type is not verified here.
            serviceBilledUsages = (List<ServiceBilledUsage>) getParameter(fragment);
            presenter.loadUsages(serviceBilledUsages);

            hasBeenInitialized = true;
        }
        setToolbarTitle();
    }

    private void openTipsLink() {
        bus.post(new LeavingAppEvent(opco.getTipsToLowerYourUsageSsoUrl()));
    }

    private void addAccessibilityViews() {
        // Skipped when accessibility is off or when no usages were loaded.
        if (cmaAccessibilityManager.isAccessibilityEnabled() && serviceBilledUsages != null) {
            monthlyAccessibilityContainer =
                    (LinearLayout) view.findViewById(R.id.monthly_accessibility_container);
            int itemCount = serviceBilledUsages.size();
            // Caps the text views at 13; for example, 20 usages give views for indices 0 to 12 in
            // list order, while 5 usages give 5.
            int limitedItemCount = Math.min(itemCount, MAX_DATA_DISPLAYED);
            for (int i = 0; i < limitedItemCount; i++) {
                // barText is overwritten on each pass and ends up holding the last view added.
                barText = accessibilityTextFactory
                        .createUsageTextView(fragment.getContext(), view, serviceBilledUsages.get(i));
                monthlyAccessibilityContainer.addView(barText);
            }
        }
    }

    private boolean isOhioCustomer() {
        String accountNumber = serviceContext.getAccount().getAccountNumber();
        return opco.isOhioCustomer(accountNumber);
    }


    //region Graphing sections
    private void setupBarChart(@NonNull BarData barData, List<String> monthLabels) {
        // showEmptyGraph uses the same stub id, and only one of the two inflates it per screen.
        ViewStub usageBarChartView = (ViewStub) view.findViewById(R.id.
                usage_bar_chart_horizontal_stub);
        //set layout for view stub
        usageBarChartView.setLayoutResource(R.layout.view_horizontal_usage_graph);
        //inflate or show the view
        View inflated = usageBarChartView.inflate();
        barChart = (HorizontalBarChart) inflated.findViewById(R.id.usage_bar_chart_horizontal);
        barData.setBarWidth(BAR_WIDTH);
        barChart.setData(barData);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getDescription().setEnabled(false);
        // Marker and chart reference each other: the chart draws the marker on highlight, and the
        // marker uses the chart to place itself.
        barChart.setMarker(markerView);
        markerView.setChartView(barChart);
        barChart.centerViewTo(AXIS_MINIMUM, 0, YAxis.AxisDependency.LEFT);
        // With entries at x = 0, 1, 2 and so on, the highlight lands on the last bar; for example,
        // 12 entries give x = 11.
        int lastEntryIndex = barData.getDataSetByIndex(0).getEntryCount() - 1;
        barChart.highlightValue(lastEntryIndex, 0);
        styleDataSet();
        setupXAxis(monthLabels);
        setupRightAxis();
        setupLeftAxis();
        // Called after setData, because the visible range is computed from the chart's data.
        barChart.setVisibleXRangeMaximum(NUMBER_OF_BARS_TO_DISPLAY);
        barChart.animateY(animationDuration);
        // Returns the viewport to x = 0 after the range limit, so the first bars are in view.
        barChart.moveViewToAnimated(0, 0, YAxis.AxisDependency.LEFT, 0);
    }

    private void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(R.string.monthly_usage));
    }

    private void styleDataSet() {
        // Styles the data set the chart now holds, so setData must already have run.
        BarDataSet barDataSet = (BarDataSet) barChart.getBarData().getDataSetByIndex(0);
        barDataSet.setColor(fragment.getResources().getColor(R.color.graph_primary));
        barDataSet.setHighLightColor(fragment.getResources().getColor(R.color.graph_selected));
        // Full opacity (255) for the highlighted bar.
        barDataSet.setHighLightAlpha(ALPHA);
        barDataSet.setDrawValues(false);
    }

    private void setupHeaderClick() {
        TextView link = (TextView) view.findViewById(R.id.monthly_usage_header);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics goes out before either link event.
                bus.post(new VisitWeb());
                // Ohio accounts get the SSO tips URL through LeavingAppEvent; all others get an
                // unauthenticated leave event with the general tips URL.
                if (isOhioCustomer()) {
                    openTipsLink();
                } else {
                    bus.post(new LeavingAppUnauthenticatedEvent(opco.getEnergyUsageTipsUrl()));
                }
            }
        });
    }

    private void setupXAxis(List<String> monthLabels) {
        XAxis xAxis = barChart.getXAxis();
        // Granularity 1 keeps one label per integer x, so each bar index maps to one month label.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new PaddedLabelFormatter(monthLabels));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(MAX_DATA_DISPLAYED);
        xAxis.setTextColor(fragment.getResources().getColor(R.color.icon_gray));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        // A range of -0.5 to 12.5 gives 13 unit-wide slots centred on x = 0 to 12, and each
        // 0.5-wide bar leaves 0.25 on either side; fewer entries leave the trailing slots empty.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(MAX_DATA_DISPLAYED - 0.5f);
    }

    private void setupRightAxis() {
        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setDrawGridLines(false);
        // The right axis stays in the layout but draws nothing.
        rightYAxis.setDrawLabels(false);
    }

    private void setupLeftAxis() {
        YAxis leftYAxis = barChart.getAxisLeft();
        float maxYValue = barChart.getBarData().getYMax();
        leftYAxis.setDrawGridLines(false);
        // The usage axis starts at zero, so bar lengths stay proportional to usage.
        leftYAxis.setAxisMinimum(AXIS_MINIMUM);
        leftYAxis.setSpaceTop(50f);
        leftYAxis.setAxisMaximum(roundUpToHundreds(maxYValue, BUFFER_PERCENTAGE));
        leftYAxis.setAxisLineColor(fragment.getResources().getColor(R.color.icon_gray));
        leftYAxis.setTextColor(fragment.getResources().getColor(R.color.icon_gray));
    }

    private void showEmptyGraph() {
        // Puts the empty-graph layout into the chart stub; no chart or marker is set up on this
        // path.
        ViewStub selectedPeriodEmptyGraph = view.findViewById(R.id.usage_bar_chart_horizontal_stub);
        selectedPeriodEmptyGraph.setLayoutResource(R.layout.view_horizontal_empty_graph);
        selectedPeriodEmptyGraph.inflate();
    }
}

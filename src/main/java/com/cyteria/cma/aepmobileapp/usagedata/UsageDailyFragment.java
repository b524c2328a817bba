/*
 * Drives a usage screen with two modes: a monthly chart of billing-cycle costs with an optional
 * weather line, and an hourly chart of one day's kWh usage, both drawn with MPAndroidChart
 * CombinedChart. The host first calls setUpView, which injects dependencies, binds views and loads
 * the billing usage and the first hourly list. It then calls attachPresenter, which opens the
 * presenter, builds the meter list, restores the last picked day and wires the listeners. Each
 * chart is inflated and styled the first time the presenter delivers its data through a
 * BillingUsageView callback; later calls only refresh it. The selected meter, the monthly and
 * hourly indexes with their maximums, and the selected day are shared by every handler, and each
 * handler re-runs the detail, navigation and highlight updates after moving them.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.analytics.hem.ActiveViewEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.CompareBills;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.BarChartDataFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRenderer;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.TemperatureMarkerView;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HemInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HemIntervalUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;
import com.cyteria.cma.aepmobileapp.utils.DatePickerDialogFactory;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * View for usage daily fragment display.
 */

public class UsageDailyFragment extends BaseInjectableFragment implements BillingUsagePresenter.BillingUsageView {

    /**
     * Amount of time in milliseconds for the animation to progress across the graph.
     */
    static final int ANIM_DURATION = 1500;

    /**
     * The size of the legend forms.
     */
    static final int LEG_FORM_SIZE = 12;
    /**
     * Horizontal space between legend entries, passed to Legend.setXEntrySpace in styleLegend.
     */
    static final int LEGEND_SPACE = 24;
    /**
     * The size of the section labels on the axes.
     */
    static final float LABEL_TEXT_SIZE = 13;
    /**
     * The width of the bars as a percentage of the total allocated width.
     */
    static final float BAR_WIDTH = 0.85f;
    /**
     * The vertical offset of the x axis values.
     */
    static final float X_AXIS_Y_OFFSET = 10f;
    /**
     * The offset to apply to the start of the x axis, after the first bar.
     */
    static final float XAXIS_MIN = -0.5f;
    /**
     * The offset to apply to the end of the x axis, before the last bar.
     */
    static final float XAXIS_MAX = 12.5f;

    /**
     * The number of grid lines to show in the y direction.
     */
    static final int GRID_LINE_COUNT = 6;
    /**
     * The amount to increase the maximum value on the y axis by to allow room for larger
     * labels.
     */
    private final static float BUFFER_PERCENTAGE = 1.25f;
    /**
     * The width of the grid lines on the charts.
     */
    static final float LINE_WIDTH = 0.8f;

    /**
     * The value for the lowest value on the y axis.
     */
    static final float AXIS_MINIMUM = 0f;
    /**
     * The minimum interval between the values on the axes.
     */
    static final float GRANULARITY = 1f;
    /**
     * The padding applied above and below the values on the y axes.
     */
    static final float VOFFSET = 5;
    /**
     * The bottom offset of the bar graph.
     */
    static final float BAR_CHART_BOTTOM_OFFSET = 30f;
    /**
     * The alpha of the highlighted bar.
     */
    static final int ALPHA = 255;
    /**
     * Preferences key for the last date selected in {@link UsageDailyFragment}.
     */
    static final String LAST_DATE_SELECTED_KEY = "LAST_DATE_SELECTED_KEY";
    /**
     * The offset to apply to the start of the x axis, after the first bar.
     */
    public static final float X_AXIS_MIN_OFFSET = -0.5f;
    /**
     * The offset to apply to the end of the x axis, before the last bar.
     */
    public static final float X_AXIS_MAX_OFFSET = 0.5f;
    private static final String DEG_FAHR = "\u2109";
    /**
     * Joins a start date and an end date in the range labels built by updateMonthlyDetails.
     */
    private static final String EM_DASH = "\u2014";
    /**
     * Weather summaries per billing cycle, in the same order as the selected meter's cycles, so
     * selectedMonthlyIntervalIndex picks the matching point. setupMonthlyData and
     * loadWeatherMarker rebuild it.
     */
    public List<HEMWeatherGraphDataPoint> weatherDataPoints;
    /**
     * Values for graphtype. updateViewToggle sets HOULY_STATE while the monthly button is selected
     * and MONTHLY_STATE otherwise. The weather line and its legend entry are shown only in
     * HOULY_STATE.
     */
    static final Integer HOULY_STATE = 0;
    static final Integer MONTHLY_STATE = 1;
    /**
     * Rebuilt on every tap of the date field; see onDateSelectClicked.
     */
    DatePickerDialog datePickerDialog;
    DatePickerDialogFactory datePickerDialogFactory = new DatePickerDialogFactory();
    BarChartDataFactory barDataFactory = new BarChartDataFactory();
    @Inject
    UsageChartDataBuilder meterUtil;
    String convertedStartDate;
    String convertedBegIntervalStartDate;
    CombinedChart monthlyCombinedChart;
    CombinedChart hourlyChart;
    private int graphtype = HOULY_STATE;
    /**
     * Set to true once the matching chart stub has been inflated and styled. While a flag is
     * false, updateMonthlyDetails or updateHourlyDetails asks the presenter for that chart's data.
     */
    private Boolean isMonthlyGraphConfigured = false;
    private Boolean isHourlyGraphConfigured = false;
    private Boolean hasHourlyBarData = false;
    /**
     * True until the date picker first opens. The first dialog comes from the factory; later
     * dialogs open on hourlyDateSelected.
     */
    private Boolean firstTimeDateSelect = true;
    /**
     * Position of the bar set inside the monthly CombinedData; styleMonthlyWeatherLine reads the
     * weather line at index 0. The hourly data is read with its bars at index 0.
     */
    private int monthlyBarDataIndex = 1;
    private int hourlyBarDataIndex = 0;
    /**
     * Day whose hourly usage is shown. It starts as the current moment and is replaced through
     * applyHourlyDate.
     */
    private Date hourlyDateSelected = new Date();
    Integer maximumStreams = 0;
    String beginningIntervalStartDate;
    /**
     * Selected bar in each chart. The navigation handlers keep each index between 0 and its
     * maximum. A maximum is its list size minus one, so it is -1 for an empty list.
     */
    Integer selectedMonthlyIntervalIndex = 0;
    Integer selectedHourlyIntervalIndex = 0;
    Integer monthlyMaximumIntervalIndex = 0;
    Integer hourlyMaximumIntervalIndex = 0;
    /**
     * Index of the selected meter. It is used both in hemBillingUsage's streams and in meters,
     * which buildMeterList fills in the same order.
     */
    Integer meterListNumber = 0;
    private View view;
    private CardView viewStubContainer;
    private ViewStub viewStub;
    @Inject
    CustomXAxisRendererFactory customXAxisRendererFactory;
    private List<HemInterval> billingCycles;
    TemperatureMarkerView markerView;
    private CyclingLabelFormatter monthlyViewAxisFormatter;
    /**
     * Supplies the resources, context and activity used by this class.
     */
    EnergyUsageFragment2 hostFragment;

    @Inject
    BillingUsagePresenter presenter;

    @Inject
    AccountView mutableServiceContext;

    @Inject
    TokenStore alertNotificationPreferences;

    @Inject
    Opco opco;

    @Inject
    TokenPreferences preferences;
    BillingUsagePresenter.BillingUsageView usageDailyView;

    // View variables

    private LinearLayoutCompat monthlyView;
    private LinearLayoutCompat hourlyView;
    private Button monthlyViewButton;
    private MaterialAutoCompleteTextView selectDate;
    private AppCompatImageButton monthlyPreviousButton;
    private AppCompatImageButton monthlyNextButton;
    private AppCompatImageButton hourlyPreviousButton;
    private AppCompatImageButton hourlyNextButton;
    private TextView monthlyTimePeriod;
    private TextView monthlyAverageBill;
    private TextView monthlyYearlyTotal;
    private TextView monthlyDateRange;
    private TextView monthlyAmount;
    private TextView monthlyUsage;
    private LinearLayoutCompat hourlyNavigationContainer;
    private TextView kwhUsageTv;
    private TextView startHourTv;
    private TextView endHourTv;
    private TextView startHourAmPmTv;
    private TextView endHourAmPmTv;
    private TextView weatherDailyTv;
    private Button hourlyViewButton;
    private LinearLayoutCompat noDataView;
    private TextView noDataTextView;
    private MaterialAutoCompleteTextView selectMeter;
    private TextInputLayout selectMeterLayout;
    private TextView weatherMonthlyTv;
    private LinearLayoutCompat surveyViewContainer;

    int clrtext;
    int clrgrid;
    int clrbar;
    int clrselected;
    int clrweather;
    ArrayAdapter adapter;
    /**
     * Meter list popup. refreshMeterSelector anchors and fills it, and its item clicks go to
     * onMeterSelected.
     */
    ListPopupWindow listPopupWindow;
    HemBillingUsage hemBillingUsage;
    /**
     * Hourly rows for the selected meter and day. Each row gives one bar, one axis label and the
     * hour and kWh texts.
     */
    List<HemIntervalUsage> hourlyBarlist;
    /**
     * Display form of the selected meter from formatMeterNumber. It is also the key passed to
     * findMatchingBillingCycle and getHourlyDataForPeriod.
     */
    String meterNumber;

    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    FragmentNavigator fragmentController = new FragmentNavigator();

    BillingUsagePresenter.BillingUsagePresenterHolder factory = new BillingUsagePresenter.BillingUsagePresenterHolder();

    /**
     * Meter names in stream order; attachPresenter refills it through buildMeterList.
     */
    ArrayList<String> meters = new ArrayList<>();

    EnergyUsageFragment hemCommonViewFragmentQtn = new EnergyUsageFragment();

    PopupWindowFactory popupFactory = new PopupWindowFactory();

    ChartSelectionListener monthlyListener = new ChartSelectionListener();

    ChartSelectionListener hourlyListner = new ChartSelectionListener();

    AmountLimits currencyFormatter = new AmountLimits();

    /**
     * Starts empty and is replaced by the presenter's data in showCombinedData. updateMonthlyChart
     * then writes fresh cost bars into this same object.
     */
    CombinedData monthlyCombinedData = new CombinedData();

    CombinedData hourlyBarData = new CombinedData();

    MarkerViewFactory markerViewFactory = new MarkerViewFactory();

    public UsageDailyFragment() {
    }

    /**
     * Moves back one cycle but never below 0. The details, arrows and highlight are refreshed even
     * when the index was already 0.
     */
    private void onMonthlyPreviousClicked( View v ) {
        if ( selectedMonthlyIntervalIndex > 0 ) {
            selectedMonthlyIntervalIndex--;
        }
        updateMonthlyDetails();
        updateNavigationButtons();
        highlightMonthlyBar();
    }

    /**
     * Moves forward one cycle but never past the last index of the current meter.
     */
    private void onMonthlyNextClicked( View v ) {
        if ( selectedMonthlyIntervalIndex < monthlyMaximumIntervalIndex ) {
            selectedMonthlyIntervalIndex++;
        }

        updateMonthlyDetails();
        updateNavigationButtons();
        highlightMonthlyBar();
    }

    /**
     * Moves back one hour but never below 0, then refreshes the hour texts, arrows and highlight.
     */
    private void onHourlyPreviousClicked( View v ) {
        if ( selectedHourlyIntervalIndex > 0 ) {
            selectedHourlyIntervalIndex--;
        }

        updateHourlyDetails();
        updateNavigationButtons();
        highlightHourlyBar();

    }

    /**
     * Moves forward one hour but never past the last entry of hourlyBarlist.
     */
    private void onHourlyNextClicked( View v ) {
        if ( selectedHourlyIntervalIndex < hourlyMaximumIntervalIndex ) {
            selectedHourlyIntervalIndex++;
        }

        updateHourlyDetails();
        updateNavigationButtons();
        highlightHourlyBar();
    }

    /**
     * Switches the screen to the meter at position. The display name and key are rebuilt, the
     * hourly list is reloaded for the same day, and each selected index is clamped to the new
     * lists. For example, if the new meter has 3 cycles and index 5 was selected, the index
     * becomes 2. An hour index past the new list's end goes back to 0. The hourly chart is redrawn
     * only if it was already built.
     */
    private void onMeterSelected( AdapterView<?> parent, View view, int position, long id ) {
        listPopupWindow.dismiss();
        selectMeter.setText(meters.get(position));
        setMeterIcon(R.drawable.arrow_down_blue);
        meterNumber = formatMeterNumber(hemBillingUsage.getStreams().get(position).getUtilityServicePointId(), hemBillingUsage.getFuelType());
        meterListNumber = position;

        // Runs after meterNumber is updated, because getLastMonthlyIndex looks up the cycles by
        // meterNumber.
        monthlyMaximumIntervalIndex = getLastMonthlyIndex();

        hourlyBarlist = meterUtil.getHourlyDataForPeriod(meterNumber, hemBillingUsage.getFuelType());
        hourlyMaximumIntervalIndex = hourlyBarlist.size() - 1;
        if ( hourlyBarlist.size() <= selectedHourlyIntervalIndex ) {
            selectedHourlyIntervalIndex = 0;
        }
        if ( hemBillingUsage.getStreams().get(position).getIntervals().size() <= selectedMonthlyIntervalIndex ) {
            selectedMonthlyIntervalIndex = hemBillingUsage.getStreams().get(position).getIntervals().size() - 1;
        }

        updateViewToggle();
        updateMonthlyChart();
        if ( isHourlyGraphConfigured ) {
            updateHourlyChart();
        }
        updateNavigationButtons();
    }

    /**
     * Opens a date picker limited to the days from the first cycle's start through yesterday.
     * beginningIntervalStartDate is written by updateMonthlyDetails, so that method must already
     * have run. The value is parsed back here with the pattern "MMM d, yyyy", which has to match
     * the format DateUtils.formatDisplayDate produces.
     */
    private void onDateSelectClicked( View v ) {
        FragmentManager fm = hostFragment.requireActivity().getSupportFragmentManager();

        final DateHelper dateHelper = new DateHelper();

        Calendar min = dateHelper.calendarFor(DateUtils.parseWithPattern("MMM d, yyyy", beginningIntervalStartDate));
        Calendar max = dateHelper.calendarFor(new Date());
        // Yesterday is the latest day offered, the same default that getYesterday gives elsewhere.
        max.add(Calendar.DAY_OF_MONTH, -1);

        if ( firstTimeDateSelect ) {
            datePickerDialog = datePickerDialogFactory.create();
            firstTimeDateSelect = false;
        } else {
            // The dialog is created without a callback; the listener set below handles the pick.
            datePickerDialog = DatePickerDialog.newInstance(null, dateHelper.calendarFor(hourlyDateSelected));

        }
        datePickerDialog.setMaxDate(max);
        datePickerDialog.setMinDate(min);
        datePickerDialog.setOnDateSetListener( ( view, year, monthOfYear, dayOfMonth ) -> {
            onDatePicked(dateHelper, view, year, monthOfYear, dayOfMonth);
        } );
        datePickerDialog.show(fm, datePickerDialog.getTag());
    }

    /**
     * Stores the picked day as JSON under LAST_DATE_SELECTED_KEY so attachPresenter can restore
     * it, then loads that day. monthOfYear is zero-based, as Calendar.set expects.
     */
    private void onDatePicked( DateHelper dateHelper, DatePickerDialog view, int year, int monthOfYear, int dayOfMonth ) {

        Calendar date = dateHelper.getCalendar();
        date.set(year, monthOfYear, dayOfMonth);
        Gson gson = new Gson();
        String json = gson.toJson(date.getTime());
        preferences.setString(LAST_DATE_SELECTED_KEY, json);
        setSelectedDate(date.getTime());
    }

    /**
     * Shows the meter list and turns the arrow icon upward; onMeterSelected turns it back down.
     */
    private void onMeterDropdownClicked( View v ) {
        listPopupWindow.show();
        setMeterIcon(R.drawable.arrow_up_blue);
    }

    /**
     * Switches to monthly mode. updateViewToggle reads the button states that setViewMode has just
     * set, so the order of these calls matters.
     */
    private void onMonthlyViewClicked( View v ) {
        setViewMode(UsageViewMode.MONTHLY_VIEW);
        refreshMeterSelector();
        updateViewToggle();
        updateMonthlyChart();
    }

    /**
     * Switches to hourly mode, in the same order as onMonthlyViewClicked.
     */
    private void onHourlyViewClicked( View v ) {
        setViewMode(UsageViewMode.HOURLY_VIEW);
        refreshMeterSelector();
        updateViewToggle();
        updateHourlyChart();
    }


    /**
     * Inflates the screen layout without attaching it to container.
     */
    public View createView( @NonNull LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState,
                            EnergyUsageFragment2 hostFragment ) {
        return inflater.inflate(R.layout.fragment_usage_daily, container, false);
    }

    /**
     * Closes the presenter that attachPresenter opened.
     */
    public void releasePresenter( EnergyUsageFragment2 hostFragment ) {
        presenter.close();
    }


    /**
     * Second set-up step. setUpView must run first, because it fills hemBillingUsage,
     * hourlyBarlist, listPopupWindow and the view fields used here. The monthly index starts on
     * the last cycle of the selected meter and the hourly index on the first hour.
     */
    public void attachPresenter( EnergyUsageFragment2 hostFragment ) {
        presenter.open();
        meters = buildMeterList();

        meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals();
        selectedMonthlyIntervalIndex = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().size() - 1;


        selectedHourlyIntervalIndex = 0;

        monthlyMaximumIntervalIndex = getLastMonthlyIndex();

        hourlyMaximumIntervalIndex = hourlyBarlist.size() - 1;
        maximumStreams = countMeters();
        Gson gson = new Gson();

            // Restores the day saved by onDatePicked. If no date comes back, fetched is null and
            // setSelectedDate shows yesterday without requesting new data.
            Date fetched = gson.fromJson(preferences.getString(LAST_DATE_SELECTED_KEY), Date.class);
            if (Objects.equals(fetched, getYesterday())) {
                setSelectedDate(getYesterday());
            } else {
                setSelectedDate(fetched);
            }

        // Shows the active mode. In monthly mode this fills the cycle details and, while no
        // monthly chart exists, asks the presenter for its data.
        updateViewToggle();

        bindClickListeners();

        refreshMeterSelector();

        monthlyAverageBill.setText(averageBillText());

        monthlyYearlyTotal.setText(totalCostText());

    }

    /**
     * First set-up step. It keeps the host and root view, injects the fields, mounts the shared
     * child fragment, binds the views and registers this object as the presenter's view. It then
     * reads the billing usage, selects yesterday, aggregates that day's hourly data, and derives
     * the first meter's key and hourly list for attachPresenter to use.
     */
    public void setUpView( @NonNull View rootView, @Nullable Bundle savedInstanceState, @NonNull EnergyUsageFragment2 hostFragment ) {
        this.hostFragment = hostFragment;
        this.view = rootView;

        // Injection must happen before any use of presenter, meterUtil, preferences or the
        // renderer factory.
        UiUtils.appComponentOfActivity(hostFragment.getActivity()).inject(this);

        fragmentController.replaceInChildFragment(hostFragment, hemCommonViewFragmentQtn, R.id.child_fragment_container, false);

        bindViews();

        presenter.setViewInterface(this);
        presenter.logAnalyticsEvent(new CompareBills());

        hemBillingUsage = serviceContext.getHemBillingUsage();


        listPopupWindow = popupFactory.createPopup(rootView);

        applyHourlyDate(getYesterday());

        // aggregateHourlyData must run before getHourlyDataForPeriod, which reads its result.
        meterUtil.aggregateHourlyData(hourlyDateSelected);

        // get(meterListNumber), which starts at 0, requires at least one stream.
        meterNumber = formatMeterNumber(hemBillingUsage.getStreams().get(meterListNumber).getUtilityServicePointId(), hemBillingUsage.getFuelType());
        hourlyBarlist = meterUtil.getHourlyDataForPeriod(meterNumber, hemBillingUsage.getFuelType());
    }

    /**
     * Fills the hour range, kWh and daily weather for the selected hour. It returns at once on an
     * empty list, so get(selectedHourlyIntervalIndex) is never reached. Usage uses the pattern
     * "0.00", so 1.234 shows as 1.23. The weather text appears only when a weather entry's
     * normalized date equals the selected day. Its high and low strings are parsed and rounded, so
     * "71.6" shows as 72.
     */
    public void updateHourlyDetails() {
        if ( hourlyBarlist.size() < 1 ) {
            return;
        }
        startHourTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getHourLabel()));
        endHourTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getEndHour()));
        startHourAmPmTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getAmPm()));
        endHourAmPmTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getEndAmPm()));

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double usage = hourlyBarlist.get(selectedHourlyIntervalIndex).getTotalUsage();
        kwhUsageTv.setText(decimalFormat.format(usage));
        boolean weatherUpdated = false;
        HemDailyWeatherIntervals weatherIntervals = serviceContext.getHemDailyWeatherIntervals();
        if ( weatherIntervals != null ) {
            for ( app.usage.models.WeatherObject weather : weatherIntervals.getData() ) {
                if ( DateUtils.normalizeDate(weather.getDate()).equals(DateUtils.normalizeDate(hourlyDateSelected)) ) {
                    int high = Math.round(Float.parseFloat(weather.getTemperatureHigh()));
                    int low = Math.round(Float.parseFloat(weather.getTemperatureLow()));
                    weatherDailyTv.setText(hostFragment.getString(R.string.weather_label_daily_tv, high, low));
                    weatherUpdated = true;
                    break;
                }
            }
        }
        weatherDailyTv.setVisibility(weatherUpdated ? View.VISIBLE : View.GONE);
        // Request the hourly chart data only while the hourly chart is not configured.
        hourlyMaximumIntervalIndex = hourlyBarlist.size() - 1;
        if ( !isHourlyGraphConfigured ) {
            presenter.showHourlyUsage(hourlyBarlist);
        }
    }

    /**
     * Fills the monthly texts for the selected cycle of the selected meter. The range label uses
     * that cycle's start and end. The period label runs from the first cycle's start to the last
     * cycle's end. Cost uses the pattern "#0.00", so 87.5 shows as 87.50. Usage is rounded to
     * whole kWh, so 412.6 gives "Energy used: 413 kWh".
     */
    public void updateMonthlyDetails() {
        HemInterval viewInterval;
        HemInterval bgnInterval;
        HemInterval endInterval;

        viewInterval = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().get(selectedMonthlyIntervalIndex);
        bgnInterval = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().get(0);
        endInterval = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().get(getLastMonthlyIndex());

        // Also kept in a field for onDateSelectClicked, which parses it back as the earliest day
        // the picker offers.
        beginningIntervalStartDate = DateUtils.formatDisplayDate(bgnInterval.getStart());
        convertedStartDate = DateUtils.formatDisplayDate(viewInterval.getStart());
        String convertedEndDate = DateUtils.formatDisplayDate(viewInterval.getEnd());
        convertedBegIntervalStartDate = DateUtils.formatBillDate(bgnInterval.getStart());
        String convertedEndIntervalEndDate = DateUtils.formatBillDate(endInterval.getEnd());

        String convertedDate = convertedStartDate + EM_DASH + convertedEndDate;
        String convertedMetaData = convertedBegIntervalStartDate + EM_DASH + convertedEndIntervalEndDate;

        monthlyDateRange.setText(convertedDate);
        Format decimalFormat = new DecimalFormat("#0.00");
        monthlyAmount.setText(decimalFormat.format(viewInterval.getProvidedCost()));

        String usageKwh = "Energy used: " + (int) Math.round(viewInterval.getUsage()) + " kWh";
        monthlyUsage.setText(usageKwh);

        monthlyTimePeriod.setText(convertedMetaData);
        monthlyAverageBill.setText(averageBillText());
        monthlyYearlyTotal.setText(totalCostText());

        // Requests chart data only while the monthly chart does not exist; later calls only
        // refresh the texts.
        if ( !isMonthlyGraphConfigured ) {
            presenter.showBillingCycle(meterNumber, meterListNumber);

        }
        if ( isMonthlyView() ) {
            updateWeatherMonthlyText();
        }
    }

    /**
     * Shows the no-data panel and returns when there is no data object, no chart yet, or an empty
     * hour list. A list whose first hour has an empty AM/PM marker also shows the no-data panel,
     * but its bars are still rebuilt. Otherwise the bars are rebuilt from hourlyBarlist and the
     * axes and bar style are applied again, because the axis range and labels depend on the new
     * entries.
     */
    public void updateHourlyChart() {
        if ( hourlyBarData == null || hourlyChart == null || hourlyBarlist.size() == 0 ) {
            noDataView.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.VISIBLE);
            hourlyNavigationContainer.setVisibility(View.GONE);
            viewStubContainer.setVisibility(View.GONE);
            return;
        } else {
            if ( hourlyBarlist.get(0).getAmPm().equals("") ) {
                noDataView.setVisibility(View.VISIBLE);
                noDataTextView.setVisibility(View.VISIBLE);
                hourlyNavigationContainer.setVisibility(View.GONE);
                viewStubContainer.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                noDataTextView.setVisibility(View.GONE);
                hourlyNavigationContainer.setVisibility(View.VISIBLE);
                viewStubContainer.setVisibility(View.VISIBLE);
            }
            hourlyBarData.setData(meterUtil.buildHemBarData(hourlyBarlist));
            hourlyChart.setData(hourlyBarData);
            configureHourlyYAxis();
            configureHourlyXAxis();
            styleHourlyBarData();
            hourlyChart.notifyDataSetChanged();
            hourlyChart.invalidate();
        }
    }

    /**
     * Writes the cost bars for the selected meter into the existing CombinedData and applies the
     * axes and styles again. monthlyCombinedChart must already have been inflated by
     * setupMonthlyChart.
     */
    public void updateMonthlyChart() {
        monthlyCombinedData.setData(meterUtil.buildCostBarData(hemBillingUsage, meterNumber));
        monthlyCombinedChart.setData(monthlyCombinedData);
        configureMonthlyYAxis();
        configureMonthlyXAxis();
        styleMonthlyBarData();
        if ( isMonthlyView() ) {
            styleMonthlyWeatherLine();
        }
        monthlyCombinedChart.notifyDataSetChanged();
        monthlyCombinedChart.invalidate();
    }

    /**
     * Loads a new day. Setting the hour to 0 changes the caller's own Date object. The request
     * covers 23:00 of the previous day to 01:00 of the next day, with a fixed -05:00 offset. A
     * loading indicator is posted with it and is hidden in showRawIntervalData. A null date
     * requests nothing; it just shows yesterday, passed through adjustDate.
     */
    public void setSelectedDate( Date selectedDate ) {
        if ( selectedDate != null ) {
            selectedDate.setHours(0);
            String dayBeforeSelected = DateUtils.shiftDate(selectedDate, -1);
            String dayAfterSelected = DateUtils.shiftDate(selectedDate, 1);
            // Keeps each shifted date's text up to and including "T", so that the fixed times can
            // be appended.
            String timePt1 = dayBeforeSelected.substring(0, dayBeforeSelected.indexOf("T") + 1);
            String startString = timePt1 + "23:00:00-05:00";
            String timePt2 = dayAfterSelected.substring(0, dayAfterSelected.indexOf("T") + 1);
            String endString = timePt2 + "01:00:00-05:00";
            bus.post(new RawIntervalUsageRequestEvent(startString, endString));
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading_energy_usage_information));
            applyHourlyDate(selectedDate);
            selectDate.setText(DateUtils.formatLongDate(selectedDate));
        } else {
            hourlyDateSelected = adjustDate(getYesterday());
            selectDate.setText(DateUtils.formatLongDate(hourlyDateSelected));
        }
    }

    /**
     * Presenter callback for changed billing data. It clamps the selected cycle to the new list,
     * so 4 cycles with index 6 selected give index 3, and then refreshes the texts, chart and
     * arrows.
     */
    @Override
    public void showBillingData() {
        if ( meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().size() <= selectedMonthlyIntervalIndex ) {
            selectedMonthlyIntervalIndex = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().size() - 1;
        }
        monthlyMaximumIntervalIndex = getLastMonthlyIndex();

        updateMonthlyDetails();
        updateMonthlyChart();
        updateNavigationButtons();
    }

    /**
     * Presenter callback carrying the monthly chart data. It stores the data, builds the chart
     * through setupMonthlyData, and then refreshes the chart and arrows.
     */
    @Override
    public void showCombinedData( CombinedData monthlyBarData ) {
        monthlyCombinedData = monthlyBarData;


        setupMonthlyData();

        updateMonthlyChart();

        updateNavigationButtons();
    }

    /**
     * Presenter callback carrying the hourly chart data. It stores the data and its stored flag,
     * builds the chart, and redraws it.
     */
    @Override
    public void showHourlyData( CombinedData hourlyBarData, Boolean dataStored ) {
        this.hourlyBarData = hourlyBarData;
        hasHourlyBarData = dataStored;


        setupHourlyChartFromData();

        updateHourlyChart();
    }

    /**
     * Presenter callback for new raw interval data. It aggregates again for hourlyDateSelected,
     * reloads the hour list, hides the loading indicator, and refreshes the texts, arrows and
     * chart.
     */
    @Override
    public void showRawIntervalData() {

        meterUtil.aggregateHourlyData(hourlyDateSelected);
        hourlyBarlist = meterUtil.getHourlyDataForPeriod(meterNumber, hemBillingUsage.getFuelType());
        // Keep the selected hour within the new list.
        hourlyMaximumIntervalIndex = hourlyBarlist.size() - 1;
        if ( hourlyBarlist.size() <= selectedHourlyIntervalIndex ) {
            selectedHourlyIntervalIndex = 0;
        }
        bus.post(new HideLoadingIndicatorEvent());

        updateHourlyDetails();
        updateNavigationButtons();
        updateHourlyChart();


    }


    /**
     * Configure the charts and their associated data.
     */
    private void setupMonthlyData() {
        // Reads the billing usage again and selects the last cycle. In monthly mode it also builds
        // the per-cycle weather points and a marker before the chart is built, because
        // setupMonthlyChart installs markerView.
        hemBillingUsage = serviceContext.getHemBillingUsage();
        billingCycles = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals();
        selectedMonthlyIntervalIndex = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().size() - 1;
        if ( isMonthlyView() ) {
            weatherDataPoints = presenter.buildCycleWeatherData((ArrayList<HemInterval>) billingCycles);

            if ( hasWeatherData() ) {
                markerView = markerViewFactory.createTemperatureMarker(hostFragment.getContext(), R.layout.view_marker_hem, weatherDataPoints);
            }
        }
        setupMonthlyChart(monthlyCombinedData);
    }

    private void setupHourlyChartFromData() {
        setupHourlyChart(hourlyBarData);
    }

    /**
     * Inflates the monthly chart from its ViewStub and applies fixed styling: no zoom, drag or
     * value labels, a custom x-axis renderer, a y animation, axes, legend and the tap listener. It
     * then highlights the selected cycle. An inflated ViewStub leaves the view hierarchy, so this
     * can succeed only once per root view. updateMonthlyDetails asks for chart data only while
     * isMonthlyGraphConfigured is false.
     */
    private void setupMonthlyChart( @NonNull CombinedData data ) {

        // The colors are kept in fields because the styling helpers called below read them.
        clrtext = hostFragment.getResources().getColor(R.color.dark_gray);
        clrgrid = hostFragment.getResources().getColor(R.color.medium_gray);
        clrbar = hostFragment.getResources().getColor(R.color.hem_graph_primary);
        clrselected = hostFragment.getResources().getColor(R.color.hem_graph_selected);
        clrweather = hostFragment.getResources().getColor(R.color.hem_graph_line);

        ViewStub stub = view.findViewById(R.id.usage_monthly_graph_stub);
        stub.setLayoutResource(R.layout.view_usage_monthly_graph);
        View inflated = stub.inflate();
        monthlyCombinedChart = inflated.findViewById(R.id.monthly_combined_chart);
        data.getBarData().setBarWidth(UsageDailyFragment.BAR_WIDTH); // set custom bar width
        monthlyCombinedChart.setData(data);
        monthlyCombinedChart.notifyDataSetChanged();
        monthlyCombinedChart.invalidate();
        monthlyCombinedChart.setScaleEnabled(false);
        monthlyCombinedChart.setDrawValueAboveBar(false);
        monthlyCombinedChart.getLegend().setEnabled(true);

        monthlyCombinedChart.getDescription().setEnabled(false);

        if ( graphtype == HOULY_STATE && isMonthlyView() ) {
            monthlyCombinedChart.setMarker(markerView); // Set the marker to the chart
        }

        monthlyCombinedChart.setExtraBottomOffset(BAR_CHART_BOTTOM_OFFSET);
        monthlyCombinedChart.setHighlightFullBarEnabled(false);
        CustomXAxisRenderer customXAxisRenderer = customXAxisRendererFactory.createRenderer(monthlyCombinedChart.getViewPortHandler(), monthlyCombinedChart.getXAxis(), monthlyCombinedChart.getTransformer(YAxis.AxisDependency.LEFT), clrtext, clrtext);
        monthlyCombinedChart.setXAxisRenderer(customXAxisRenderer);
        monthlyCombinedChart.animateY(ANIM_DURATION);
        monthlyCombinedChart.setOnLongClickListener(null);
        monthlyCombinedChart.setDragEnabled(false);
        styleMonthlyBarData();
        if ( isMonthlyView() ) {
            styleMonthlyWeatherLine();
        }
        configureMonthlyYAxis();
        configureMonthlyXAxis();
        configureMonthlyRightAxis();
        configureMonthlyLegend();
        monthlyCombinedChart.setOnChartValueSelectedListener(monthlyListener);
        if ( isMonthlyView() ) {
            loadWeatherMarker();
        }
        // Runs last because it reads the selected bar entry and calls the listener, which
        // refreshes the details.
        highlightMonthlyBar();


        isMonthlyGraphConfigured = true;
    }

    /**
     * Follows the same steps as setupMonthlyChart for the hourly chart, without weather. With no
     * bar data it only shows the no-data panel and returns. isHourlyGraphConfigured then stays
     * false, so the next updateHourlyDetails asks the presenter again.
     */
    private void setupHourlyChart( @NonNull CombinedData data ) {


        clrtext = hostFragment.getResources().getColor(R.color.dark_gray);
        clrgrid = hostFragment.getResources().getColor(R.color.medium_gray);
        clrbar = hostFragment.getResources().getColor(R.color.hem_graph_primary);
        clrselected = hostFragment.getResources().getColor(R.color.hem_graph_selected);

        if ( data.getBarData() == null ) {
            noDataView.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.VISIBLE);
            hourlyNavigationContainer.setVisibility(View.GONE);
            viewStubContainer.setVisibility(View.GONE);
            return;
        } else {
            noDataView.setVisibility(View.GONE);
            noDataTextView.setVisibility(View.GONE);
            hourlyNavigationContainer.setVisibility(View.VISIBLE);
            viewStubContainer.setVisibility(View.VISIBLE);
        }

        viewStub = view.findViewById(R.id.usage_hourly_graph_stub);
        viewStub.setLayoutResource(R.layout.view_usage_hourly_graph);
        View inflated = viewStub.inflate();
        hourlyChart = inflated.findViewById(R.id.hourly_combined_chart);
        data.getBarData().setBarWidth(UsageDailyFragment.BAR_WIDTH); // set custom bar width
        hourlyChart.setData(data);
        hourlyChart.notifyDataSetChanged();
        hourlyChart.invalidate();
        hourlyChart.setScaleEnabled(false);
        hourlyChart.setDrawValueAboveBar(false);
        hourlyChart.getLegend().setEnabled(true);

        hourlyChart.getDescription().setEnabled(false);

        hourlyChart.setExtraBottomOffset(BAR_CHART_BOTTOM_OFFSET);
        hourlyChart.setHighlightFullBarEnabled(false);
        CustomXAxisRenderer customXAxisRenderer = customXAxisRendererFactory.createRenderer(hourlyChart.getViewPortHandler(), hourlyChart.getXAxis(), hourlyChart.getTransformer(YAxis.AxisDependency.LEFT), clrtext, clrtext);
        hourlyChart.setXAxisRenderer(customXAxisRenderer);
        hourlyChart.animateY(ANIM_DURATION);
        hourlyChart.setOnLongClickListener(null);
        hourlyChart.setDragEnabled(false);
        styleHourlyBarData();
        configureHourlyYAxis();
        configureHourlyXAxis();
        configureHourlyRightAxis();
        configureHourlyLegend();
        hourlyChart.setOnChartValueSelectedListener(hourlyListner);
        highlightHourlyBar();
        isHourlyGraphConfigured = true;
    }

    /**
     * Shows the average, high and low temperature for the selected cycle when hasWeatherData
     * accepts that cycle; otherwise hides the text.
     */
    private void updateWeatherMonthlyText() {
        if ( hasWeatherData() && weatherDataPoints.get(selectedMonthlyIntervalIndex) != null ) {
            HEMWeatherGraphDataPoint dataPoint = weatherDataPoints.get(selectedMonthlyIntervalIndex);
            weatherMonthlyTv.setText(hostFragment.getString(R.string.weather_label_monthly_tv, dataPoint.getAverageTemperature(), dataPoint.getHighTemperature(), dataPoint.getLowTemperature()));
            weatherMonthlyTv.setVisibility(View.VISIBLE);
        } else {
            weatherMonthlyTv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the monthly view is the active one.
     */
    private boolean isMonthlyView() {
        // The monthly view counts as active whenever the hourly button is not selected, which
        // includes the state before any button has been selected.
        return !hourlyViewButton.isSelected();
    }

    /**
     * The meter selector is offered only when there are two or more meters.
     */
    private boolean hasMultipleMeters() {
        return meters != null && meters.size() > 1;
    }

    /**
     * @return A {@link List} of formatted String representations of the names of the meters for the meter selector.
     */
    private ArrayList<String> buildMeterList() {
        meters.clear();
        int size = hemBillingUsage.getStreams().size();
        String displayableServicePointId = hemBillingUsage.getStreams().get(meterListNumber).getUtilityServicePointId();
        String fuelType = hemBillingUsage.getFuelType();
        meterNumber = formatMeterNumber(displayableServicePointId, fuelType);

        for ( int i = 0; i < size; i++ ) {
            fuelType = hemBillingUsage.getFuelType();
            displayableServicePointId = hemBillingUsage.getStreams().get(i).getUtilityServicePointId();

            // The fuel type is shown in lower case except for its first character, which is upper case.
            displayableServicePointId = formatMeterNumber(displayableServicePointId, fuelType);
            String meterName;
            meterName = formatMeterNumber(displayableServicePointId, fuelType);
            meters.add(meterName);

        }
        return meters;
    }

    @NonNull
    private String formatMeterNumber( @NonNull final String meterNumber, @NonNull final String fuelType ) {
        return fuelType.substring(0, 1).toUpperCase() + fuelType.substring(1).toLowerCase() + " ****" + meterNumber.substring(meterNumber.length() - 4);
    }

    /**
     * @return The formatted average cost of the billing intervals.
     */
    private String averageBillText() {
        Double totalAverage = 0d;
        ArrayList<HemInterval> listeswe = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals();
        for ( HemInterval thisMonth : listeswe ) {
            totalAverage += thisMonth.getProvidedCost();
        }
        // With no cycles the division is 0 by 0, which gives NaN for a Double.
        totalAverage = totalAverage / listeswe.size();
        return currencyFormatter.formatCurrency(totalAverage);
    }

    /**
     * Returns -1 when the meter has no cycles.
     */
    private int getLastMonthlyIndex() {
        return meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().size() - 1;
    }

    private int countMeters() {
        return hemBillingUsage.getStreams().size();
    }

    /**
     * Puts the arrow drawable at the end side of the meter field.
     */
    private void setMeterIcon( int resourceId ) {
        Drawable arrow = contextCompatWrapper
                .getDrawable(hostFragment.getContext(), resourceId);
        selectMeter.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }

    /**
     * Leaves exactly one of the two mode buttons selected.
     */
    private void setViewMode( UsageViewMode viewMode ) {
        if ( viewMode == UsageViewMode.MONTHLY_VIEW ) {
            monthlyViewButton.setSelected(true);
            hourlyViewButton.setSelected(false);
        } else {
            hourlyViewButton.setSelected(true);
            monthlyViewButton.setSelected(false);
        }
        refreshMeterSelector();
    }

    /**
     * Computes the sum of provided cost over all cycles of the selected meter, so 80, 100 and 120
     * give 300; with no cycles it is 0.
     */
    private String totalCostText() {
        AmountLimits currencyFormatter = new AmountLimits();
        Double totalCost = 0d;
        ArrayList<HemInterval> listeswe = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals();
        for ( HemInterval listen : listeswe ) {
            totalCost += listen.getProvidedCost();
        }
        return currencyFormatter.formatCurrency(totalCost);
    }

    /**
     * For the account number "local", any date other than one fixed day is replaced by another
     * fixed day parsed with the pattern yyyy-MM-dd. If that parse fails, the input date is
     * returned. For all other accounts the date is returned unchanged.
     */
    private Date adjustDate( Date date ) {
        boolean forTesting = "local".equals(serviceContext.getAccountNumber()) && !DateUtils.formatIsoDate(date).equals("2021-10-11");
        if ( forTesting ) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String dateText = "2021-04-08";
            try {
                date = df.parse(dateText);
            } catch ( ParseException e ) {
                e.printStackTrace();
            }
            return date;
        } else {
            return date;
        }
    }

    @NonNull
    private Date getYesterday() {
        return DateUtils.addDays(new Date(), -1);
    }

    /**
     * With two or more meters, it anchors the popup to the field, shows the current meter, resets
     * the arrow and gives the popup a new adapter over meters. Otherwise it hides the selector.
     * meterListNumber must be a valid index into meters.
     */
    private void refreshMeterSelector() {

        if ( hasMultipleMeters() ) {
            listPopupWindow.setAnchorView(selectMeter);
            selectMeter.setText(meters.get(meterListNumber));
            setMeterIcon(R.drawable.arrow_down_blue);
            adapter = new ArrayAdapterFactory().createAdapter(view.getContext(), R.layout.list_meters_item, meters);
            listPopupWindow.setAdapter(adapter);
            selectMeterLayout.setVisibility(View.VISIBLE);
        } else {
            selectMeterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the shared legend styling and returns the same Legend, so callers can chain
     * setCustom.
     */
    private Legend styleLegend( Legend legend ) {
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setTextColor(clrtext);
        legend.setTextSize(LABEL_TEXT_SIZE);
        legend.setEnabled(true);
        legend.setXEntrySpace(LEGEND_SPACE);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        return legend;
    }

    /**
     * Sets hourlyDateSelected and ignores null. It applies the same "local" account substitution
     * as adjustDate. If the parse fails, the previous value is kept.
     */
    private void applyHourlyDate( Date date ) {
        if ( date != null ) {
            boolean forTesting = "local".equals(serviceContext.getAccountNumber()) && !DateUtils.formatIsoDate(date).equals("2021-10-11");
            if ( forTesting ) {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateText = "2021-04-08";
                try {
                    hourlyDateSelected = df.parse(dateText);
                } catch ( ParseException e ) {
                    e.printStackTrace();
                }
            } else {
                hourlyDateSelected = date;
            }
        }
    }

    /**
     * Update arrow visibility and button enabled status.
     * Called by the ChartSelectionListener
     */

    private void updateNavigationButtons() {
        if ( selectedMonthlyIntervalIndex == 0 ) {
            disableMonthlyPrevious();
        } else {
            showMonthlyPreviousButton();
        }
        if ( selectedHourlyIntervalIndex == 0 ) {
            disableHourlyPrevious();
        } else {
            showHourlyPreviousButton();
        }
        if ( Objects.equals(selectedMonthlyIntervalIndex, monthlyMaximumIntervalIndex) ) {
            disableMonthlyNext();
        } else {
            showMonthlyNextButton();
        }
        if ( Objects.equals(selectedHourlyIntervalIndex, hourlyMaximumIntervalIndex) ) {
            disableHourlyNext();
        } else {
            showHourlyNextButton();
        }
    }

    /**
     * Passes the selected index as x and the entry's y value, held in xPosition, as y. The
     * one-argument highlightValue does not notify the chart's listener, so the listener is called
     * here first to keep the texts in step with the bar. hourlyBarData must have a bar entry at
     * the selected index.
     */
    private void highlightHourlyBar() {
        // Highlight the selected bar.
        float xPosition = (hourlyBarData.getBarData().getDataSetByIndex(0).getEntryForIndex(selectedHourlyIntervalIndex)).getY();
        Highlight lastBar = new Highlight(selectedHourlyIntervalIndex, xPosition, 0);
        lastBar.setDataIndex(0);
        hourlyListner.onValueSelected(((IBarDataSet) hourlyBarData.getBarData().getDataSetByIndex(0)).getEntryForIndex(selectedHourlyIntervalIndex), lastBar);
        hourlyChart.highlightValue(lastBar);

    }

    /**
     * Does the same as highlightHourlyBar for the monthly chart. setDataIndex(1) matches the bar
     * set's position, monthlyBarDataIndex.
     */
    private void highlightMonthlyBar() {
        // Highlight the selected bar.
        float xPosition = (monthlyCombinedData.getBarData().getDataSetByIndex(0).getEntryForIndex(selectedMonthlyIntervalIndex)).getY();
        Highlight lastBar = new Highlight(selectedMonthlyIntervalIndex, xPosition, 0);
        lastBar.setDataIndex(1);
        monthlyListener.onValueSelected(((IBarDataSet) monthlyCombinedData.getBarData().getDataSetByIndex(0)).getEntryForIndex(selectedMonthlyIntervalIndex), lastBar);
        monthlyCombinedChart.highlightValue(lastBar);

    }

    /**
     * Selects monthly mode when neither button is selected. It then fills the active mode's
     * details, shows its panel, hides the other panel, and posts a sticky ActiveViewEvent naming
     * the mode.
     */
    private void updateViewToggle() {

        if ( !(monthlyViewButton.isSelected() || hourlyViewButton.isSelected()) ) {
            monthlyViewButton.setSelected(true);
        }
        if ( monthlyViewButton.isSelected() ) {
            graphtype = HOULY_STATE;
            updateMonthlyDetails();
            hourlyView.setVisibility(View.GONE);
            monthlyView.setVisibility(View.VISIBLE);
            bus.postSticky(new ActiveViewEvent(HEMView.USAGE_COSTS_MONTHLY));
        } else {
            graphtype = MONTHLY_STATE;
            updateHourlyDetails();
            monthlyView.setVisibility(View.GONE);
            hourlyView.setVisibility(View.VISIBLE);
            bus.postSticky(new ActiveViewEvent(HEMView.USAGE_COSTS_HOURLY));
        }


    }

    /**
     * Colors the bars and draws the highlighted bar in the selected color at alpha 255, so the
     * chosen cycle stands out. Value labels are turned off.
     */
    private void styleMonthlyBarData() {
        BarDataSet barDataSet = (BarDataSet) monthlyCombinedData.getDataSetByIndex(monthlyBarDataIndex);
        barDataSet.setColor(clrbar);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightColor(clrselected);
        barDataSet.setHighLightAlpha(ALPHA);
        barDataSet.setDrawValues(false);

    }

    /**
     * Uses the same styling as styleMonthlyBarData, applied to the hourly bar set at
     * hourlyBarDataIndex.
     */
    private void styleHourlyBarData() {
        BarDataSet barDataSet = (BarDataSet) hourlyBarData.getDataSetByIndex(hourlyBarDataIndex);
        barDataSet.setColor(clrbar);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightColor(clrselected);
        barDataSet.setHighLightAlpha(ALPHA);
        barDataSet.setDrawValues(false);

    }

    /**
     * Styles the weather line at index 0 as a smooth curve with no points or values. Highlighting
     * is off for it, so taps select bars only. It is tied to the right axis, so temperatures get
     * their own scale, and it is visible only in HOULY_STATE.
     */
    private void styleMonthlyWeatherLine() {
        LineDataSet l1 = (LineDataSet) monthlyCombinedData.getDataSetByIndex(0);
        l1.setColor(clrweather);
        l1.setDrawValues(false);
        l1.setHighlightEnabled(false);
        l1.setLineWidth(3f);
        l1.setAxisDependency(monthlyCombinedChart.getAxisRight().getAxisDependency());
        l1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        l1.setDrawCircles(false);
        l1.setVisible(graphtype == HOULY_STATE);
    }

    /**
     * Sets the maximum and the shared styling. For hourly data the passed maximum is ignored and
     * hourlyBarData's top value times 1.25 is used, so 2.4 kWh gives 3.0. For monthly data the
     * maximum is rounded up by computeAxisMaximum. Six labels are forced, so with the callers'
     * minimum of 0, a maximum of 300 gives labels 0, 60, 120, 180, 240 and 300.
     */
    private YAxis styleYAxis( @NonNull YAxis yAxis, float yAxisMaximum, boolean useHourly ) {
        if ( useHourly ) {
            yAxisMaximum = hourlyBarData.getYMax();
            yAxis.setAxisMaximum(yAxisMaximum * BUFFER_PERCENTAGE);
        } else {
            yAxis.setAxisMaximum(computeAxisMaximum(yAxisMaximum));
        }
        yAxis.setSpaceTop(VOFFSET);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setLabelCount(GRID_LINE_COUNT, true);
        yAxis.setGridColor(clrgrid);
        yAxis.setGridLineWidth(LINE_WIDTH);
        yAxis.setGranularityEnabled(true);
        yAxis.setGranularity(GRANULARITY);

        yAxis.setTextColor(clrtext);
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(LABEL_TEXT_SIZE);
        return yAxis;
    }

    /**
     * Computes the new maximum for the y axis with the buffer to prevent labels from running
     * off the end of the chart.
     *
     * @param yAxisMaximum The original unbuffered maximum.
     * @return The padded maximum.
     */
    float computeAxisMaximum( float yAxisMaximum ) {
        // Example: 173 × 1.25 = 216.25, divided by 100 is 2.1625, rounded up to 3, giving 300. A
        // maximum of 0 stays 0.
        return (float) (Math.ceil((yAxisMaximum * BUFFER_PERCENTAGE) / 100) * 100);
    }

    /**
     * Button enabling and disabling methods.
     */

    private void showMonthlyPreviousButton() {
        monthlyPreviousButton.setEnabled(true);
        monthlyPreviousButton.setVisibility(View.VISIBLE);
    }

    private void disableMonthlyPrevious() {
        monthlyPreviousButton.setEnabled(false);
        monthlyPreviousButton.setVisibility(View.INVISIBLE);
    }

    private void showMonthlyNextButton() {

        monthlyNextButton.setEnabled(true);
        monthlyNextButton.setVisibility(View.VISIBLE);
    }

    private void disableMonthlyNext() {

        monthlyNextButton.setEnabled(false);
        monthlyNextButton.setVisibility(View.INVISIBLE);
    }

    private void showHourlyPreviousButton() {
        hourlyPreviousButton.setEnabled(true);
        hourlyPreviousButton.setVisibility(View.VISIBLE);
    }

    private void disableHourlyPrevious() {
        hourlyPreviousButton.setEnabled(false);
        hourlyPreviousButton.setVisibility(View.INVISIBLE);
    }

    private void showHourlyNextButton() {
        hourlyNextButton.setEnabled(true);
        hourlyNextButton.setVisibility(View.VISIBLE);
    }

    private void disableHourlyNext() {
        hourlyNextButton.setEnabled(false);
        hourlyNextButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Configuration methods for the charts themselves.
     **/

    private XAxis styleXAxis( @NonNull XAxis xAxis ) {
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(GRANULARITY);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(clrtext);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setTextSize(LABEL_TEXT_SIZE);
        xAxis.setYOffset(X_AXIS_Y_OFFSET);
        xAxis.setAxisMinimum(X_AXIS_MIN_OFFSET);
        return xAxis;
    }


    /**
     * Labels the cost axis in whole dollars, starting at 0.
     */
    private void configureMonthlyYAxis() {
        float yAxisMax = monthlyCombinedChart.getBarData().getYMax();
        YAxis yAxisLeft = monthlyCombinedChart.getAxisLeft();
        yAxisLeft = styleYAxis(yAxisLeft, yAxisMax, false);
        yAxisLeft.setAxisMinimum(AXIS_MINIMUM);
        yAxisLeft.setValueFormatter(new DollarAxisFormatter());
    }

    /**
     * Labels the usage axis in kWh with one decimal, starting at 0.
     */
    private void configureHourlyYAxis() {
        float yAxisMax = hourlyChart.getBarData().getYMax();
        YAxis yAxisLeft = hourlyChart.getAxisLeft();
        yAxisLeft = styleYAxis(yAxisLeft, yAxisMax, true);
        yAxisLeft.setAxisMinimum(AXIS_MINIMUM);
        yAxisLeft.setValueFormatter(new KwhAxisFormatter());
    }

    /**
     * The right axis is invisible and only scales the weather line. In monthly view its range is
     * the line's minimum and maximum widened by 5, so 40 to 85 becomes 35 to 90. Line data must
     * exist in monthly view.
     */
    private void configureMonthlyRightAxis() {
        YAxis yAxisRight = monthlyCombinedChart.getAxisRight();
        yAxisRight.setEnabled(true);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawLabels(false);
        if ( isMonthlyView() ) {
            float yAxisMin = monthlyCombinedChart.getLineData().getYMin() - VOFFSET;
            float yAxisMax = monthlyCombinedChart.getLineData().getYMax() + VOFFSET;
            yAxisRight.setAxisMinimum(yAxisMin);
            yAxisRight.setAxisMaximum(yAxisMax);
        }
    }

    private void configureHourlyRightAxis() {
        YAxis yAxisRight = hourlyChart.getAxisRight();
        yAxisRight.setEnabled(true);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawLabels(false);
    }

    /**
     * Custom entries replace the automatic legend. The weather entry, drawn as a line of width 2,
     * appears only in HOULY_STATE when the selected cycle has weather data; the cost entry is
     * always present.
     */
    private void configureMonthlyLegend() {

        final boolean showWeatherPlot = graphtype == HOULY_STATE && hasWeatherData();

        ArrayList<LegendEntry> legendEntries = new ArrayList<>();

        if ( showWeatherPlot ) {
            legendEntries.add(new LegendEntry(
                    "Weather (\u2109)",
                    Legend.LegendForm.LINE,
                    LEG_FORM_SIZE,
                    2,
                    null,
                    clrweather));

        }
        legendEntries.add(new LegendEntry(
                "Costs",
                Legend.LegendForm.SQUARE,
                LEG_FORM_SIZE,
                LEG_FORM_SIZE,
                null,
                clrbar));
        styleLegend(monthlyCombinedChart.getLegend()).setCustom(legendEntries);
    }

    private void configureHourlyLegend() {


        ArrayList<LegendEntry> legendEntries = new ArrayList<>();
        legendEntries.add(new LegendEntry(
                "Usage",
                Legend.LegendForm.SQUARE,
                LEG_FORM_SIZE,
                LEG_FORM_SIZE,
                null,
                clrbar));
        styleLegend(hourlyChart.getLegend()).setCustom(legendEntries);
    }

    /**
     * Ends the axis half a bar past the last bar and thins the labels by taking every step-th
     * cycle start. For example, 12 cycles give step 4 and labels for cycles 0, 4 and 8. Fewer than
     * 5 bars label every bar. Counts outside the switch, such as 14, fall back to step (14 + 2) /
     * 3 = 5.
     */
    private void configureMonthlyXAxis() {
        XAxis xAxis = styleXAxis(monthlyCombinedChart.getXAxis());
        int entries = monthlyCombinedData.getBarData().getEntryCount();
        xAxis.setAxisMaximum(entries - X_AXIS_MAX_OFFSET);
        int step = 0;
        if ( entries < 5 ) {
            xAxis.setLabelCount(entries, false);
            step = 1;
        }
        switch ( entries ) {
            case 5, 6 -> {
                xAxis.setLabelCount(3);
                step = 2;
            }
            case 7, 8 -> {
                xAxis.setLabelCount(4);
                step = 2;
            }
            case 9 -> {
                xAxis.setLabelCount(3, false);
                step = 3;
            }
            case 10 -> {
                xAxis.setLabelCount(4, true);
                step = 3;
            }
            case 11, 12, 13 -> {
                xAxis.setLabelCount(3);
                step = 4;
            }
        }
        if ( step == 0 ) {
            xAxis.setLabelCount(3);
            step = (entries + 2) / 3;
        }
        // A cycle without a start date gets an empty label, so the labels after it keep their
        // positions.
        List<String> sparseDates = new ArrayList<>();
        for ( int i = 0; i < meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().size(); i = i + step ) {
            HemInterval intv = meterUtil.findMatchingBillingCycle(hemBillingUsage, meterNumber).getIntervals().get(i);
            if ( intv.getStart() != null ) {
                sparseDates.add(DateUtils.formatShortDate(DateUtils.parseWithPattern("yyyy-MM-dd", intv.getStart())));
            } else {
                sparseDates.add("");
            }
        }
        xAxis.setValueFormatter(new CyclingLabelFormatter(sparseDates));
    }

    /**
     * Builds one label per hour, with hour and AM/PM on two lines. HourlyLabelFormatter looks each
     * label up by its x value.
     */
    private void configureHourlyXAxis() {
        XAxis xAxis = styleXAxis(hourlyChart.getXAxis());

        int entries = hourlyBarData.getBarData().getEntryCount();
        xAxis.setAxisMaximum(entries - X_AXIS_MAX_OFFSET);
        if ( entries < 5 ) {
            xAxis.setLabelCount(entries, false);
        }
        ArrayList<String> labels = new ArrayList<>();
        hourlyBarlist.forEach(( interval ) -> addHourLabel(labels, interval));
        xAxis.setValueFormatter(new HourlyLabelFormatter(labels, selectedHourlyIntervalIndex));
    }

    private static void addHourLabel( ArrayList<String> labels, HemIntervalUsage
            interval ) {
        // For example, "7" and "PM" become "7", a newline, then "PM".
        labels.add(interval.getHourLabel() + "\n" + interval.getAmPm());
    }

    /**
     * True only in monthly view when the point for the selected cycle has an average, a low and a
     * high. selectedMonthlyIntervalIndex must be below the list size, otherwise get throws.
     */
    private boolean hasWeatherData() {
        return isMonthlyView() && weatherDataPoints != null && weatherDataPoints.size() > 0 && weatherDataPoints.get(selectedMonthlyIntervalIndex) != null
                && weatherDataPoints.get(selectedMonthlyIntervalIndex).getAverageTemperature() != null
                && weatherDataPoints.get(selectedMonthlyIntervalIndex).getLowTemperature() != null
                && weatherDataPoints.get(selectedMonthlyIntervalIndex).getHighTemperature() != null;
    }

    /**
     * Rebuilds the weather points from the current billing usage. When the selected cycle has
     * weather, it installs a new marker preset to that cycle and redraws the chart.
     */
    private void loadWeatherMarker() {
        hemBillingUsage = serviceContext.getHemBillingUsage();
        billingCycles = meterUtil.findMatchingBillingCycle(serviceContext.getHemBillingUsage(), meterNumber).getIntervals();
        weatherDataPoints = presenter.buildCycleWeatherData((ArrayList<HemInterval>) billingCycles);
        if ( hasWeatherData() && weatherDataPoints.get(selectedMonthlyIntervalIndex) != null ) {
            markerView = markerViewFactory.createTemperatureMarker(
                    hostFragment.getContext(),
                    R.layout.view_marker_hem,
                    weatherDataPoints);
            markerView.setHEMTemperatureDisplay(weatherDataPoints.get(selectedMonthlyIntervalIndex));
            markerView.setSelected(true);
            monthlyCombinedChart.setMarker(markerView);
            monthlyCombinedChart.notifyDataSetChanged();
            monthlyCombinedChart.invalidate();
        }
    }

    /**
     * Looks up all views from the root view. The mode toggle and its border show only when
     * serviceContext reports paperless as active. The no-data views are searched inside
     * hourlyView, so hourlyView must be bound before them.
     */
    void bindViews() {
        int visibility;
        if ( serviceContext.isPaperlessActive() ) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        view.findViewById(R.id.hem_view_toggle).setVisibility(visibility);
        view.findViewById(R.id.border_1).setVisibility(visibility);
        monthlyView = view.findViewById(R.id.monthly_view);
        hourlyView = view.findViewById(R.id.hourly_view);
        monthlyViewButton = view.findViewById(R.id.monthly_button);
        monthlyPreviousButton = view.findViewById(R.id.monthly_previous_button);
        monthlyNextButton = view.findViewById(R.id.monthly_next_button);
        hourlyPreviousButton = view.findViewById(R.id.hourly_previous_button);
        hourlyNextButton = view.findViewById(R.id.hourly_next_button);
        monthlyTimePeriod = view.findViewById(R.id.monthly_time_period);
        monthlyAverageBill = view.findViewById(R.id.monthly_average_bill);
        monthlyYearlyTotal = view.findViewById(R.id.monthly_yearly_total);
        monthlyDateRange = view.findViewById(R.id.monthly_date_range);
        monthlyAmount = view.findViewById(R.id.monthly_amount);
        monthlyUsage = view.findViewById(R.id.monthly_usage);
        hourlyNavigationContainer = view.findViewById(R.id.hourly_navigation_container);
        viewStubContainer = view.findViewById(R.id.hourly_graph_container);
        kwhUsageTv = view.findViewById(R.id.kwh_usage_tv);
        startHourTv = view.findViewById(R.id.start_hour_tv);
        endHourTv = view.findViewById(R.id.end_hour_tv);
        startHourAmPmTv = view.findViewById(R.id.start_hour_am_pm_tv);
        endHourAmPmTv = view.findViewById(R.id.end_hour_am_pm_tv);
        weatherDailyTv = view.findViewById(R.id.weather_daily_tv);
        hourlyViewButton = view.findViewById(R.id.hourly_button);
        selectDate = view.findViewById(R.id.select_date);
        noDataView = hourlyView.findViewById(R.id.no_data_view);
        noDataTextView = hourlyView.findViewById(R.id.no_data_textview);
        selectMeter = view.findViewById(R.id.select_meter);
        selectMeterLayout = view.findViewById(R.id.select_meter_layout);
        weatherMonthlyTv = view.findViewById(R.id.weather_monthly_tv);
    }

    /**
     * Uses listPopupWindow, so it must run after setUpView has created it. The focus listeners
     * turn a tap that only gives a field focus into a click, so the picker or popup opens on that
     * first tap.
     */
    private void bindClickListeners() {
        monthlyViewButton.setOnClickListener(this::onMonthlyViewClicked);
        hourlyViewButton.setOnClickListener(this::onHourlyViewClicked);
        selectDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                if ( hasFocus ) {
                    selectDate.callOnClick();
                }
            }
        });
        selectDate.setOnClickListener(this::onDateSelectClicked);
        monthlyPreviousButton.setOnClickListener(this::onMonthlyPreviousClicked);
        monthlyNextButton.setOnClickListener(this::onMonthlyNextClicked);
        hourlyPreviousButton.setOnClickListener(this::onHourlyPreviousClicked);
        hourlyNextButton.setOnClickListener(this::onHourlyNextClicked);
        listPopupWindow.setOnItemClickListener(this::onMeterSelected);
        selectMeter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                if ( hasFocus ) {
                    selectMeter.callOnClick();
                }
            }
        });
        selectMeter.setOnClickListener(this::onMeterDropdownClicked);
    }

    /**
     * Builds the meter popup in the given view's context.
     */
    static class PopupWindowFactory {
        public ListPopupWindow createPopup( @NonNull View view ) {
            return new ListPopupWindow(view.getContext());
        }
    }

    /**
     * Shared by both charts; the visible panel decides which index a tap updates. A monthly tap
     * takes the bar's x as the cycle index, so x 3.0 gives 3, then refreshes the weather marker,
     * texts and arrows. An hourly tap sets the hour index the same way and refreshes the hour
     * texts and arrows.
     */
    class ChartSelectionListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected( @NonNull final Entry e,
                                     @NonNull final Highlight h ) {
            if ( monthlyView.getVisibility() == View.VISIBLE && !hourlyViewButton.isSelected() ) {
                selectedMonthlyIntervalIndex = (int) e.getX();
                if ( isMonthlyView() && hasWeatherData() ) {
                    markerView = markerViewFactory.createTemperatureMarker(
                            hostFragment.getContext(),
                            R.layout.view_marker_hem,
                            weatherDataPoints);
                    markerView.setHEMTemperatureDisplay(weatherDataPoints.get((int) e.getX()));
                    monthlyCombinedChart.setMarker(markerView);
                }
                // Cleared during the redraw and set true again before updateMonthlyDetails, so
                // that call does not request chart data.
                isMonthlyGraphConfigured = false;

                if ( isMonthlyView() ) {
                    loadWeatherMarker();
                }
                monthlyCombinedChart.notifyDataSetChanged();
                monthlyCombinedChart.invalidate();

                isMonthlyGraphConfigured = true;
                updateMonthlyDetails();
                updateNavigationButtons();

                if ( isMonthlyView() ) {
                    loadWeatherMarker();
                }

            } else if ( hourlyView.getVisibility() == View.VISIBLE ) {
                selectedHourlyIntervalIndex = (int) e.getX();

                hourlyChart.notifyDataSetChanged();
                hourlyChart.invalidate();
                isHourlyGraphConfigured = true;

                updateHourlyDetails();
                updateNavigationButtons();
            }
        }

        @Override
        public void onNothingSelected() {
        }
    }

    /**
     * Formats cost axis values with grouping and no decimals; for example, 1234.6 gives "$1,235".
     */
    static class DollarAxisFormatter extends ValueFormatter {
        private final DecimalFormat mFormat;

        public DollarAxisFormatter() {
            mFormat = new DecimalFormat("##,##0");
        }

        @Override
        public String getAxisLabel( float value, AxisBase axis ) {
            return "$" + mFormat.format(value);
        }
    }

    /**
     * Formats usage axis values with one decimal; for example, 2.46 gives "2.5 kWh".
     */
    static class KwhAxisFormatter extends ValueFormatter {
        private final DecimalFormat mFormat;

        public KwhAxisFormatter() {
            mFormat = new DecimalFormat("0.0");
        }

        @Override
        public String getAxisLabel( float value, AxisBase axis ) {
            return mFormat.format(value) + " kWh";
        }
    }

    /**
     * Hands out labels in call order, not by value. It starts over when the axis asks for x 0 and
     * again after the last label. With labels a, b and c, requests for x 0, 4 and 8 return a, b
     * and c. It depends on the chart asking for labels in axis order on each draw.
     */
    static class CyclingLabelFormatter extends ValueFormatter {
        private static final String TAG = "getAxisLabel";

        private final List<String> labels;
        /**
         * Position of the next label to hand out; it persists across calls and draws.
         */
        private int iteration = 0;

        public CyclingLabelFormatter( List<String> labels ) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel( float value, AxisBase axis ) {
            String label = "";
            if ( iteration < labels.size() ) {

                // A request for x 0 marks a new pass over the axis, so the sequence starts again.
                if ( (int) value == 0 ) {
                    iteration = 0;
                }
                label = labels.get(iteration++);
                if ( iteration == labels.size() ) {
                    iteration = 0;
                }
            }
            return label;
        }
    }

    /**
     * Maps x to a label by its absolute value cut to an integer, so -0.5 gives index 0 and 3.9
     * gives 3. An index past the end of the list returns an empty string.
     */
    static class HourlyLabelFormatter extends ValueFormatter {
        private static final String TAG = "getAxisLabel";

        private final List<String> labels;
        int selectedHourlyIntervalIndex;

        public HourlyLabelFormatter( List<String> labels, int selectedHourlyIntervalIndex ) {
            this.labels = labels;
            this.selectedHourlyIntervalIndex = selectedHourlyIntervalIndex;
        }

        @Override
        public String getAxisLabel( float value, AxisBase axis ) {
            String label = "";
            int avalue = (int) Math.abs(value);
            if ( labels.size() - 1 < avalue ) {
                return label;
            } else {
                label = labels.get(avalue);
                return label;
            }
        }
    }

    /**
     * Builds the popup adapter over the given meter list.
     */
    static class ArrayAdapterFactory {
        public ArrayAdapter<String> createAdapter( @NonNull Context context,
                                                  @LayoutRes int textViewResourceId,
                                                  @NonNull ArrayList<String> meterList ) {
            return new ArrayAdapter<>(context, textViewResourceId, meterList);
        }
    }

}

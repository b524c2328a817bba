/*
 * Fills one weather usage tab. It inflates the tab layout, injects dependencies and picks a
 * billing cycle from the user's weather data by its index. It then lists that cycle's daily
 * weather rows in a RecyclerView and shows either the cycle summary or an empty-data view.
 * WeatherUsageDetailsScreen calls createView first, which records the host activity, and then
 * initViews, which needs that activity for the layout manager. setIndex must come before
 * initViews, since the index chooses both the data entry and the tab title.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public class WeatherUsageDetailsFragment extends BaseInjectableFragment {

    @Inject LinearLayoutManagerFactory linearLayoutManagerFactory;

    WeatherDetailsRecyclerViewAdapter.WeatherDetailsRecyclerViewAdapterFactory
            weatherDetailsRecyclerViewAdapterFactory = new WeatherDetailsRecyclerViewAdapter.WeatherDetailsRecyclerViewAdapterFactory();

    private View view;
    private BaseActivity activity;

    /**
     * 0 is the current cycle, 1 the previous one and any other value last year; the index selects
     * both the getWeatherData entry and the title string.
     */
    private int index = 0;

    /**
     * Runs only for cycles whose usage is not the -9999 marker; both temperature averages are
     * recomputed from the cycle's rows on each call.
     */
    private void bindSummary(@NonNull WeatherBillingCycleData data) {
        ((TextView) view.findViewById(R.id.weather_billing_days)).setText(String.valueOf(data.getBillingDays()));
        ((TextView) view.findViewById(R.id.weather_average_temperature_high)).setText(String.valueOf(data.getAverageTemperatureHigh()));
        ((TextView) view.findViewById(R.id.weather_average_temperature_low)).setText(String.valueOf(data.getAverageTemperatureLow()));
        ((TextView) view.findViewById(R.id.weather_kwh_average_daily_usage)).setText(String.valueOf(data.getAverageDailyUsage()));
        ((TextView) view.findViewById(R.id.weather_date_range)).setText(data.getDateRange());
    }

    private void setupRecyclerView(WeatherDetailsRecyclerViewAdapter weatherDetailsRecyclerViewAdapter) {

        LinearLayoutManager linearLayoutManager =
                linearLayoutManagerFactory.createLayoutManager(activity);

        RecyclerView recyclerView = view.findViewById(R.id.weather_usage_recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not pass its scroll deltas to a nested
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(weatherDetailsRecyclerViewAdapter);
    }

    public int getTitleRes(WeatherUsageDetailsScreen activity) {
        if (index == 0) return R.string.current;
        if (index == 1) return R.string.previous;
        return R.string.last_year;
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
            @NonNull WeatherUsageDetailsScreen usageDetailsActivity) {
        this.activity = (BaseActivity) usageDetailsActivity.getActivity();
        return inflater.inflate(R.layout.fragment_weather_usage_details, container, false);
    }

    public void initViews(View view, Bundle savedInstanceState, WeatherUsageDetailsScreen usageDetailsActivity) {

        // Runs the base class's dependency setup before the code below reads serviceContext and
        // bus, which this class inherits.
        super.injectDependencies(view, savedInstanceState, usageDetailsActivity);

        this.view = view;

        View usageRecyclerView = view.findViewById(R.id.weather_usage_recycler_view);
        usageRecyclerView.setFocusable(false);

        // Fills linearLayoutManagerFactory before setupRecyclerView uses it.
        UiUtils.appComponentOfActivity(usageDetailsActivity.getActivity()).injectWeatherUsageDetails(this);

        // Takes the entry at index from the weather data; the cast expects a
        // WeatherBillingCycleData there, and the list needs at least index + 1 entries.
        WeatherBillingCycleData billingCycleData = (WeatherBillingCycleData) serviceContext.getWeatherData().get(index);
        WeatherDetailsRecyclerViewAdapter weatherDetailsRecyclerViewAdapter = weatherDetailsRecyclerViewAdapterFactory.create(billingCycleData.getWeatherObjects(), R.layout.view_weather_recycler_row, bus);
        setupRecyclerView(weatherDetailsRecyclerViewAdapter);

        // -9999 marks a cycle without usage data
        if (billingCycleData.getTotalUsage() == -9999) {
            this.view.findViewById(R.id.weather_usage_summary_data).setVisibility(View.GONE);
            this.view.findViewById(R.id.weather_usage_empty_data).setVisibility(View.VISIBLE);
        } else {
            bindSummary(billingCycleData);
        }
    }

    /**
     * Must be called before the view is initialised; a later change does not rebind data already
     * shown.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}

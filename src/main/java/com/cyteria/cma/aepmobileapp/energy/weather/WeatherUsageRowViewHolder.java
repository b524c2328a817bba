/*
 * Shows one day of weather in a list row: the formatted date and the min/max temperature text,
 * greyed when the day holds only the dash placeholder. The row's original text colours are
 * captured on the first bind, so a recycled holder can restore them after showing a placeholder.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.usage.models.WeatherObject;

import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.customerapp.im.R;

public class WeatherUsageRowViewHolder extends RecyclerView.ViewHolder {

    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    private View view;
    private TextView dateLabel;
    private TextView minMaxTemperatureLabel;
    private ColorStateList defaultDateColors;
    private ColorStateList defaultTemperatureColors;

    public WeatherUsageRowViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Caches the defaults only while they are still untouched; a later capture could store the
     * grey and keep it on real data.
     */
    private void applyPlaceholderColor(@NonNull WeatherObject weatherObject) {
        if (defaultDateColors == null) {
            defaultDateColors = dateLabel.getTextColors();
            defaultTemperatureColors = minMaxTemperatureLabel.getTextColors();
        }
        if (weatherObject.getTemperatureHigh().equals("—")) {
            dateLabel.setTextColor(contextCompatWrapper.getColor(itemView.getContext(),
                    R.color.slate_gray));
            minMaxTemperatureLabel.setTextColor(contextCompatWrapper.getColor(itemView.getContext(),
                    R.color.slate_gray));
        } else {
            dateLabel.setTextColor(defaultDateColors);
            minMaxTemperatureLabel.setTextColor(defaultTemperatureColors);
        }
    }

    /**
     * Looks up the views on every bind. When weatherObject is null, only the date label is
     * fetched, and the row keeps its earlier text and colours.
     */
    public void bind(View view, WeatherObject weatherObject) {
        this.view = view;

        dateLabel = view.findViewById(R.id.weather_date);
        if (weatherObject != null) {
            dateLabel.setText(DateUtils.formatDate(weatherObject.getDate()));

            minMaxTemperatureLabel = this.view.findViewById(R.id.minMaxTemperature);
            minMaxTemperatureLabel.setText(weatherObject.formatTemperatures());
            applyPlaceholderColor(weatherObject);
        }
    }
}

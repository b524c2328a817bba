/*
 * Holds one billing cycle's total usage, start and end dates, day count and list of daily weather
 * rows, and derives from them the figures a usage screen shows. Instances come from the nested
 * builder, whose build call passes every collected field into the package-private constructor.
 * Fields the builder never set stay null, and usage stays zero. buildRecentCycles makes a
 * placeholder cycle whose usage is the -9999 marker that WeatherUsageDetailsFragment tests for to
 * show an empty state. equals and hashCode use the same five fields, with null-safe checks on each
 * object field.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import app.usage.models.WeatherObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherBillingCycleData implements Serializable {

    /**
     * Total usage for the cycle; -9999 is the no-data marker that buildRecentCycles sets.
     */
    private int totalUsage;

    private Date startDate;
    private Date endDate;
    /**
     * Boxed, so a builder that never called setBillingDays leaves null here.
     */
    private Integer billingDays;
    private List<WeatherObject> weatherObjects;

    WeatherBillingCycleData(int totalUsage, Date startDate, Date endDate,
            Integer billingDays, List<WeatherObject> weatherObjects) {
        this.totalUsage = totalUsage;
        this.startDate = startDate;
        this.endDate = endDate;
        this.billingDays = billingDays;
        this.weatherObjects = weatherObjects;
    }

    // Placeholder cycle: ten dashed days one calendar unit back, usage marked as missing (-9999)
    public static WeatherBillingCycleData buildRecentCycles(int calendarCode) {

        List<WeatherObject> weatherObjects = new ArrayList<>();

        // Each pass yields one row, and only the day-of-month set below differs between passes.
        for (int i = 0; i < 10; i++) {
            // Today's date is formatted and re-parsed with the M/d/yyyy pattern, so the result
            // carries the day rather than the current clock time, as long as formatDate writes
            // that pattern.
            Date todayDate = DateUtils.parseDate("M/d/yyyy", DateUtils.formatDate(new Date()));

            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(todayDate);
            // calendarCode is a Calendar field constant such as Calendar.MONTH; stepping it back
            // by one before fixing the day picks the earlier period, so with MONTH the ten rows
            // are days 1 to 10 of the previous month.
            dateCal.add(calendarCode, -1);
            dateCal.set(Calendar.DAY_OF_MONTH, i + 1);
            Date operativeDate = dateCal.getTime();

            // Both temperatures are the dash placeholder, which WeatherUsageRowViewHolder checks
            // to grey the row.
            WeatherObject weatherObject = WeatherObject.builder()
                    .temperatureHigh("—")
                    .temperatureLow("—")
                    .date(operativeDate)
                    .build();

            weatherObjects.add(weatherObject);
        }

        // Only usage and rows are set, so the start date, end date and billing days stay null; the
        // -9999 usage makes WeatherUsageDetailsFragment show its empty-data view instead of the
        // summary.
        return WeatherBillingCycleData.builder()
                .setWeatherObjects(weatherObjects)
                .setTotalUsage(-9999)
                .build();
    }

    public static WeatherBillingCycleDataBuilder builder() {
        return new WeatherBillingCycleDataBuilder();
    }

    /**
     * Lets equals reject a subclass that narrows canEqual, keeping equality symmetric because each
     * side must accept the other.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WeatherBillingCycleData;
    }

    /**
     * Uses integer division, which truncates: 310 over 31 days gives 10, and 100 over 30 gives 3.
     * A usage of zero or below, including -9999, or zero billing days returns 0, which also avoids
     * dividing by zero.
     */
    public int getAverageDailyUsage(){
        if (totalUsage > 0 && billingDays > 0) {
            return totalUsage / billingDays;
        }

        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WeatherBillingCycleData)) {
            return false;
        }
        WeatherBillingCycleData other = (WeatherBillingCycleData) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Usage is a primitive int, so it is compared with != rather than equals.
        if (getTotalUsage() != other.getTotalUsage()) {
            return false;
        }
        Integer thisBillingDays = getBillingDays();
        Integer otherBillingDays = other.getBillingDays();
        if (thisBillingDays == null ? otherBillingDays != null : !thisBillingDays.equals(otherBillingDays)) {
            return false;
        }
        Date thisStartDate = getStartDate();
        Date otherStartDate = other.getStartDate();
        if (thisStartDate == null ? otherStartDate != null : !thisStartDate.equals(otherStartDate)) {
            return false;
        }
        Date thisEndDate = getEndDate();
        Date otherEndDate = other.getEndDate();
        if (thisEndDate == null ? otherEndDate != null : !thisEndDate.equals(otherEndDate)) {
            return false;
        }
        List<WeatherObject> thisWeatherObjects = getWeatherObjects();
        List<WeatherObject> otherWeatherObjects = other.getWeatherObjects();
        if (thisWeatherObjects == null ? otherWeatherObjects != null : !thisWeatherObjects.equals(otherWeatherObjects)) {
            return false;
        }
        return true;
    }

    /**
     * Parses each high from its text with Float.valueOf, sums the values and rounds the mean to
     * the nearest int: highs 70, 71 and 73 total 214, giving a mean of 71.33 and a result of 71.
     * An empty list returns 0 instead of dividing by zero.
     */
    public int getAverageTemperatureHigh() {
        float totalHigh = 0;
        for (WeatherObject weatherObject : weatherObjects) {
            totalHigh += Float.valueOf(weatherObject.getTemperatureHigh());
        }

        if (weatherObjects.size() > 0) {
            return Math.round(totalHigh / weatherObjects.size());
        }
        return 0;
    }

    /**
     * Same steps as the high average, applied to the low temperature strings; lows of 60 and 61
     * average 60.5, which rounds to 61.
     */
    public int getAverageTemperatureLow() {
        float totalLow = 0;
        for (WeatherObject weatherObject : weatherObjects) {
            totalLow += Float.valueOf(weatherObject.getTemperatureLow());
        }

        if (weatherObjects.size() > 0) {
            return Math.round(totalLow / weatherObjects.size());
        }
        return 0;
    }

    public Integer getBillingDays() {
        return billingDays;
    }

    @Override
    public int hashCode() {
        // Seeds with usage plus 59, then for each field multiplies by 59 and adds that field's
        // hash, or 43 when it is null. It covers the same fields equals compares, so equal objects
        // hash alike.
        int result = getTotalUsage() + 59;
        Integer thisBillingDays = getBillingDays();
        result = result * 59 + (thisBillingDays == null ? 43 : thisBillingDays.hashCode());
        Date thisStartDate = getStartDate();
        result = result * 59 + (thisStartDate == null ? 43 : thisStartDate.hashCode());
        Date thisEndDate = getEndDate();
        result = result * 59 + (thisEndDate == null ? 43 : thisEndDate.hashCode());
        List<WeatherObject> thisWeatherObjects = getWeatherObjects();
        return result * 59 + (thisWeatherObjects != null ? thisWeatherObjects.hashCode() : 43);
    }

    /**
     * Formats both dates with DateUtils.formatDate and joins them with a spaced hyphen.
     */
    public String getDateRange() {
        return DateUtils.formatDate(startDate) + " - " + DateUtils.formatDate(endDate);
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getTotalUsage() {
        return totalUsage;
    }

    public List<WeatherObject> getWeatherObjects() {
        return weatherObjects;
    }

    /**
     * Replaces the stored list reference with the one given; the averages and equality read the
     * new list from then on.
     */
    public void setWeatherObjects(List<WeatherObject> weatherObjects) {
        this.weatherObjects = weatherObjects;
    }

    @Override
    public String toString() {
        return "WeatherDetailsBillingCycleData(totalUsage=" + getTotalUsage() + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate() + ", billingDays=" + getBillingDays() + ", weatherObjects="
                + getWeatherObjects() + ")";
    }

    /**
     * Collects fields through chained setters that each return the builder. build can run more
     * than once, and each new instance gets the current values, including the same list reference.
     */
    public static class WeatherBillingCycleDataBuilder {
        private Integer billingDays;
        private Date endDate;
        private Date startDate;
        private int totalUsage;
        private List<WeatherObject> weatherObjects;

        WeatherBillingCycleDataBuilder() {}

        public WeatherBillingCycleDataBuilder setBillingDays(Integer billingDays) {
            this.billingDays = billingDays;
            return this;
        }

        public WeatherBillingCycleData build() {
            return new WeatherBillingCycleData(totalUsage, startDate, endDate, billingDays, weatherObjects);
        }

        public WeatherBillingCycleDataBuilder setEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public WeatherBillingCycleDataBuilder setStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public WeatherBillingCycleDataBuilder setTotalUsage(int totalUsage) {
            this.totalUsage = totalUsage;
            return this;
        }

        public WeatherBillingCycleDataBuilder setWeatherObjects(List<WeatherObject> weatherObjects) {
            this.weatherObjects = weatherObjects;
            return this;
        }

        @Override
        public String toString() {
            return "WeatherDetailsBillingCycleData.WeatherDetailsBillingCycleDataBuilder(totalUsage=" + totalUsage
                    + ", startDate=" + startDate + ", endDate=" + endDate + ", billingDays=" + billingDays
                    + ", weatherObjects=" + weatherObjects + ")";
        }
    }
}

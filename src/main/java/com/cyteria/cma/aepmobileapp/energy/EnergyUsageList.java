package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Billed usages kept in the given order; index 0 is taken as the newest reading and index 1 as the
 * previous one.
 */
public class EnergyUsageList extends ArrayList<ServiceBilledUsage> {

    public EnergyUsageList(@NonNull List<ServiceBilledUsage> billedList){
        for (ServiceBilledUsage usage : billedList) {
            add(usage);
        }
    }

    /**
     * All three fields are null; callers get this instead of null when there is no data.
     */
    private CalculatedEnergyUsage createEmptyUsage(){
        return CalculatedEnergyUsage.builder().build();
    }

    private void clearTimeOfDay(@NonNull final Calendar calendar){
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Returns null when the reading has no read date; every caller checks for that.
     */
    private Calendar toCalendar(@NonNull ServiceBilledUsage usage){
        Calendar calendar = null;
        if (usage.getReadDate() != null) {
            calendar = Calendar.getInstance();
            calendar.setTime(usage.getReadDate());
            clearTimeOfDay(calendar);
        }
        return calendar;
    }

    /**
     * Null when the newest reading has no read date. Calls get(0), so the list must not be empty.
     */
    private Calendar getYearAgoCalendar() {
        final ServiceBilledUsage newestReading = getLatestReading();
        final Calendar calendar = toCalendar(newestReading);
        if (calendar != null) {
            calendar.add(Calendar.YEAR, -1);
        }
        return calendar;
    }

    private ServiceBilledUsage getLatestReading() {
        return get(0);
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms per day. The product is computed in int before it widens
     * to long, so days must stay at 24 or less; 20 days gives 1,728,000,000.
     */
    private long daysToMillis(final int days) {
        final int hoursToDay = 24;
        final int secondsToHour = 60;
        final int millisToDay = hoursToDay
                * secondsToHour
                * secondsToHour
                * 1000;
        return days * millisToDay;
    }
    /**
     * Compare 2 dates to see if they are within about 20 days of each other
     */
    private boolean isWithinDays(@NonNull final Calendar reference,
                                 @NonNull final Calendar other) {
        final long diff = reference.getTimeInMillis() - other.getTimeInMillis();
        return Math.abs(diff) < daysToMillis(20);
    }

    /**
     * The kwh value must be non-null, because toString() is called on it.
     */
    private CalculatedEnergyUsage toCalculatedUsage(@NonNull final ServiceBilledUsage item) {
        return new CalculatedEnergyUsage(item.getKwh().toString(),
                item.getAmount(),
                DateUtils.formatDate(item.getReadDate()));
    }

    public CalculatedEnergyUsage getLatestUsage(){
        return (isEmpty())
                ? createEmptyUsage()
                : toCalculatedUsage(getLatestReading());
    }

    /**
     * Find the year ago energy usage value
     * @return  The usage that probably corresponds to approximately a year ago
     */
    public CalculatedEnergyUsage getYearAgoUsage() {
        // Checked first because getYearAgoCalendar reads get(0).
        if (isEmpty()) {
            return createEmptyUsage();
        }

        final Calendar yearAgo = getYearAgoCalendar();
        ServiceBilledUsage yearAgoItem = null;

        // Later matches overwrite earlier ones, so the last item in list order within 20 days
        // wins.
        for (ServiceBilledUsage usage : this){
            final Calendar usageDate = toCalendar(usage);
            if (usageDate != null && yearAgo != null && isWithinDays(yearAgo, usageDate)){
                yearAgoItem = usage;
            }
        }

        if (yearAgoItem != null) {
            return toCalculatedUsage(yearAgoItem);
        }
        return createEmptyUsage();
    }

    /**
     * Get the CalculatedEnergyUsage from the second item down the list.
     * You should make sure that the items have been sorted correctly
     */
    public CalculatedEnergyUsage getPreviousUsage(){
        return (size() >= 2)
            ? toCalculatedUsage(get(1))
            : createEmptyUsage();
    }

    /**
     * Returns null when there is no match, no dated newest reading, or the list is
     * empty.
     */
    public ServiceBilledUsage getYearAgoReading(){
        ServiceBilledUsage yearAgo = null;
        final Calendar lastYear = isEmpty() ? null : getYearAgoCalendar();
        if (lastYear != null){
            for (ServiceBilledUsage reading : this) {
                final Calendar readingDate = toCalendar(reading);
                if (readingDate != null && isWithinDays(lastYear, readingDate)){
                    yearAgo = reading;
                }
            }
        }
        return yearAgo;
    }

    /**
     * Most recent usage items are first, so if we want to trim the list, it should
     * be done from the end
     * @param size          The number of items to keep in the list
     */
    public void trimTo(final int size){
        // Removes from the end; a size of zero or less empties the list.
        while (size() > size){
            remove(size() - 1);
        }
    }
}

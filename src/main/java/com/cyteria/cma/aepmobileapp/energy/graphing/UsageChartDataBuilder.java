/*
 * Turns account usage into MPAndroidChart bar data: billed kWh per cycle, cost per interval,
 * hourly usage and a three-bar summary. It also groups raw meter intervals into hourly buckets.
 * aggregateHourlyData hands its result to the listener rather than storing it, so
 * setHourlyDataListener must come first. The lookups in getHourlyDataForPeriod see real data only
 * after setAggregatedHourlyMeterList. Streams and meters are matched to the caller's label through
 * formatMaskedLabel, and the first one is used when none match.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageList;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HemIntervalLabel;
import com.cyteria.cma.aepmobileapp.network.hem.HemIntervalUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemMeterGroup;
import com.cyteria.cma.aepmobileapp.network.hem.HemMeterUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemRawInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMStream;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class UsageChartDataBuilder {

    /**
     * The most bars a usage chart shows; usage lists are padded up to this count and then trimmed
     * back.
     */
    public static final int MAX_DATA_DISPLAYED = 13;
    private AccountView serviceContext;
    private BarChartDataFactory barDataFactory;
    /**
     * Read by the hourly lookups and replaced only through setAggregatedHourlyMeterList.
     * aggregateHourlyData fills a same-named local list instead.
     */
    List<HemMeterUsage> aggregatedHourlyMeterList = new ArrayList<>();
    HourlyDataListener hourlyDataListener;

    public UsageChartDataBuilder(BarChartDataFactory barDataFactory,
                                 AccountView serviceContext) {
        this.barDataFactory = barDataFactory;
        this.serviceContext = serviceContext;
    }

    /**
     * X positions run 0, 1, 2 and onward in list order, and each entry keeps its
     * ServiceBilledUsage for markers.
     */
    private void addUsageEntries(BarDataSet barDataSet, @NonNull EnergyUsageList energyUsages) {
        int x = 0;

        for (ServiceBilledUsage serviceBilledUsage : energyUsages) {
            CalculatedEnergyUsage energyUsage = serviceBilledUsage.toEnergyUsage();
            barDataSet.addEntry(barDataFactory.createUsageEntry(x++, energyUsage, serviceBilledUsage));
        }
    }

    /**
     * X is the list index, and each cost entry keeps its HemInterval as payload.
     */
    private void addCostEntries(BarDataSet barDataSet, @NonNull List<HemInterval> capturedIntervals) {
        int x;
        HemInterval interval;

        for (x = 0; x < capturedIntervals.size(); x++) {
            interval = capturedIntervals.get(x);
            CalculatedEnergyUsage energyUsage = interval.toEnergyUsage();
            barDataSet.addEntry(barDataFactory.createCostEntry(x, energyUsage, interval));
        }
    }

    /**
     * X is the list index; the start date is passed as the entry label and the HemIntervalUsage as
     * payload.
     */
    private void addHemEntries(BarDataSet barDataSet, @NonNull List<HemIntervalUsage> capturedIntervals) {
        int x;
        HemIntervalUsage interval;
        for (x = 0; x < capturedIntervals.size(); x++) {
            interval = capturedIntervals.get(x);
            barDataSet.addEntry(barDataFactory.createHemEntry(x, interval.getStartDate(), interval));
        }
    }

    private void trimEntries(BarDataSet barDataSet, @NonNull EnergyUsageList energyUsage, int dataCount) {
        // A count of 13 or more gives zero or fewer items, so nothing is removed. Removals hit the
        // data set and the list together, keeping them index-aligned.
        int itemsToFill = MAX_DATA_DISPLAYED - dataCount;
        for (int i = 0; i < itemsToFill; i++) {
            barDataSet.removeEntry(0);
            energyUsage.remove(0);
        }
    }

    // Capitalized fuel type followed by the last four characters of the id
    @NonNull
    private String formatMaskedLabel(@NonNull String usagePop, @NonNull String fuelType) {
        // Example: fuel type "ELECTRIC" and id "ABC12345" give "Electric ****2345". The fuel type
        // needs at least one character and the id at least four, or substring throws.
        String maskedLabel =
                fuelType.substring(0, 1).toUpperCase() +
                        fuelType.substring(1).toLowerCase() +
                        " ****" +
                        usagePop.substring(usagePop.length() - 4);
        return maskedLabel;
    }

    /**
     * Appends the same blank instance (amount 0, 0 kWh, read date now) until the list has 13 items,
     * counting from the pre-trim size. If that size is 13 or more, nothing is appended.
     */
    protected void padWithEmptyEntries(EnergyUsageList energyUsage, int dataCount) {
        // One instance fills every padded slot, so changing any blank changes them all.
        ServiceBilledUsage blankUsage = ServiceBilledUsage.builder()
                .amount(0.0)
                .kwh(0)
                .readDate(new Date())
                .build();

        for (int i = dataCount; i < MAX_DATA_DISPLAYED; i++) {
            energyUsage.add(blankUsage);
        }

    }

    // Sums consecutive intervals with the same start hour into one hourly entry per meter
    public void aggregateHourlyData(Date hourlyDataReadDate) {
        // A fresh local list, separate from the field, so nothing built here is visible to the
        // hourly lookups until the caller stores it.
        List<HemMeterUsage> aggregatedHourlyMeterList = new ArrayList<>();
        if (serviceContext.getHemRawIntervalUsage() != null) {
            for (HemMeterGroup meterUsage : serviceContext.getHemRawIntervalUsage().getStreams()) {
                HemMeterUsage hemMeterUsage = new HemMeterUsage();
                hemMeterUsage.setMeterNumber(meterUsage.getMeterNumber());
                List<HemIntervalUsage> hourlyIntervalUsageList = new ArrayList<>();
                // Index of the last bucket appended; -1 means none yet.
                int i = -1;
                double startHour = 0;
                double usageSum = 0;
                for (HemRawInterval rawInterval : meterUsage.getRawIntervals()) {
                    HemIntervalLabel intervalLable = new HemIntervalLabel(rawInterval.getStart(),
                            rawInterval.getEnd(), rawInterval.getUsage(), rawInterval.getReadType());
                    // Keeps intervals whose start-date text contains the month-year formatted from
                    // the read date, plus those with an empty start date.
                    if (intervalLable.getStartDate().contains(DateUtils.formatMonthYear(hourlyDataReadDate))
                            || Objects.equals(intervalLable.getStartDate(), "")) {
                        // Only consecutive intervals sharing a start hour merge. Example: hours 1,
                        // 1, 2 with usage 0.5, 0.25 and 1.0 give an hour-1 bucket of 0.75 and an
                        // hour-2 bucket of 1.0, while hours 1, 2, 1 give three buckets.
                        if (intervalLable.getStartHour() == startHour) {
                            usageSum += intervalLable.getUsage();
                            hourlyIntervalUsageList.get(i).setTotalUsage(usageSum);
                        }

                        if (intervalLable.getStartHour() != startHour) {
                            HemIntervalUsage hemIntervalUsage = new HemIntervalUsage();
                            usageSum = 0;
                            usageSum += intervalLable.getUsage();
                            hemIntervalUsage.setStartDate(intervalLable.getStartDate());
                            hemIntervalUsage.setEndDate(intervalLable.getEndDate());
                            hemIntervalUsage.setHourLabel(intervalLable.getStartHour());
                            hemIntervalUsage.setEndHour(intervalLable.getEndHour());
                            hemIntervalUsage.setTotalUsage(usageSum);
                            hemIntervalUsage.setAmPm(intervalLable.getStartAmPm());
                            hemIntervalUsage.setEndAmPm(intervalLable.getEndAmPm());
                            hourlyIntervalUsageList.add(hemIntervalUsage);
                            startHour = intervalLable.getStartHour();
                            i++;
                        }
                    }
                    // The same list instance is set on each pass, so the meter ends up holding
                    // every bucket built for it.
                    hemMeterUsage.setAggregatedHourlyData(hourlyIntervalUsageList);
                }
                aggregatedHourlyMeterList.add(hemMeterUsage);
            }
        }
        // Called even when there is no raw usage, passing an empty list. The listener is not
        // null-checked, so it must be set beforehand.
        hourlyDataListener.onHourlyDataReady(aggregatedHourlyMeterList);
    }


    public BarData buildHemBarData(@NonNull List<HemIntervalUsage> capturedIntervals) {

        // The label is "usage", and entries take their order and x positions from the given list.
        BarDataSet barDataSet = barDataFactory.createBarDataSet(new ArrayList<>(), "usage");
        addHemEntries(barDataSet, capturedIntervals);
        return barDataFactory.createBarData(barDataSet);
    }

    public BarData buildCostBarData(@NonNull HemBillingUsage originalBillingUsage,
                                    String usagePop) {
        HEMStream matchingBillingCycle = findMatchingBillingCycle(originalBillingUsage, usagePop);
        List<HemInterval> capturedIntervals = matchingBillingCycle.getIntervals();
        // Reverses, in place, the list that getIntervals returned. The second reversal below
        // restores its order before any entries are added.
        Collections.reverse(capturedIntervals);
        originalBillingUsage
                .trimStreams(Math.min(capturedIntervals.size(), MAX_DATA_DISPLAYED));
        Collections.reverse(capturedIntervals);
        BarDataSet barDataSet = barDataFactory.createBarDataSet(new ArrayList<>(), "cost");
        addCostEntries(barDataSet, capturedIntervals);

        return barDataFactory.createBarData(barDataSet);
    }

    public BarData buildUsageBarData(@NonNull EnergyUsageList energyUsages) {
        // The size is read before trimTo, so padding and trimming both work from the original
        // count.
        int dataCount = energyUsages.size();
        energyUsages.trimTo(MAX_DATA_DISPLAYED);
        padWithEmptyEntries(energyUsages, dataCount);
        // Reversing puts the list's last element at x 0. Example with 5 usages: padding appends 8
        // blanks, the reversal moves them to the front, and trimEntries drops those 8, leaving the
        // 5 real bars at x 8 to 12.
        Collections.reverse(energyUsages);

        BarDataSet barDataSet = barDataFactory.createBarDataSet(new ArrayList<>(), "");
        addUsageEntries(barDataSet, energyUsages);
        trimEntries(barDataSet, energyUsages, dataCount);

        return barDataFactory.createBarData(barDataSet);
    }

    public HEMStream findMatchingBillingCycle(@NonNull HemBillingUsage originalBillingUsage,
                                              String usagePop) {
        for (HEMStream stream : originalBillingUsage.getStreams()) {
            String maskedLabel = formatMaskedLabel(stream.getUtilityServicePointId(),
                    originalBillingUsage.getFuelType());
            if (usagePop.equals(maskedLabel)) {
                return stream;
            }
        }

        // An empty stream list makes get(0) throw IndexOutOfBoundsException.
        return originalBillingUsage.getStreams().get(0);
    }

    /**
     * Matches meter numbers against the label, using the caller's fuel type. It falls back to the
     * first meter, so an empty list throws.
     */
    HemMeterUsage findAggregatedMeter(String usagePop, String fuelType) {
        for (HemMeterUsage meter : aggregatedHourlyMeterList) {
            String maskedLabel = formatMaskedLabel(meter.getMeterNumber(), fuelType);
            if (usagePop.equals(maskedLabel)) {
                return meter;
            }
        }
        return aggregatedHourlyMeterList.get(0);
    }

    public List<HemIntervalUsage> getHourlyDataForPeriod(String usagePop, String fuelType) {
        // A new one-entry placeholder (0 to 1, zero usage, empty dates) is built on each call, so
        // callers may modify it freely.
        HemIntervalUsage dummyUsage = new HemIntervalUsage();
        dummyUsage.setStartDate("");
        dummyUsage.setEndDate("");
        dummyUsage.setHourLabel(0);
        dummyUsage.setEndHour(1);
        dummyUsage.setTotalUsage(0.0);
        dummyUsage.setAmPm("");
        dummyUsage.setEndAmPm("");

        List<HemIntervalUsage> dummyHourlyUsage = new ArrayList<>();
        dummyHourlyUsage.add(dummyUsage);

        // Only an empty list gets the placeholder; a non-empty list with no match yields the first
        // meter's data.
        if (aggregatedHourlyMeterList.size() == 0) {
            return dummyHourlyUsage;
        } else {
            return findAggregatedMeter(usagePop, fuelType).getAggregatedHourlyData();
        }

    }

    /**
     * Builds up to three bars in the order latest, previous and year-ago. A bar whose kWh is null
     * is skipped. X comes from entries.size(), so skipped bars leave no gap. Example: with the
     * latest kWh null, previous sits at x 0 and year-ago at x 1.
     */
    public BarData buildSummaryBarData(@NonNull EnergyUsageList energyUsages) {

        List<BarEntry> entries = new ArrayList<>();

        String yearAgoKwh = energyUsages.getYearAgoUsage().getKwh();
        String prevKwh = energyUsages.getPreviousUsage().getKwh();

        if (energyUsages.getLatestUsage().getKwh() != null) {
            entries.add(barDataFactory.createUsageEntry(entries.size(), energyUsages.getLatestUsage(),
                    energyUsages.get(0)));
        }
        if (prevKwh != null) {
            entries.add(barDataFactory.createUsageEntry(entries.size(), energyUsages.getPreviousUsage(),
                    energyUsages.get(1)));
        }
        if (yearAgoKwh != null) {
            entries.add(barDataFactory.createUsageEntry(entries.size(), energyUsages.getYearAgoUsage(),
                    energyUsages.getYearAgoReading()));
        }

        // The collected list is passed straight to the data set, unlike the other builders that
        // add to an empty one.
        BarDataSet barDataSet = barDataFactory.createBarDataSet(entries, "");

        return barDataFactory.createBarData(barDataSet);
    }

    public void setAggregatedHourlyMeterList(List<HemMeterUsage> aggregatedHourlyMeterList) {
        this.aggregatedHourlyMeterList = aggregatedHourlyMeterList;
    }

    public void setHourlyDataListener(HourlyDataListener hourlyDataListener) {
        this.hourlyDataListener = hourlyDataListener;
    }
}

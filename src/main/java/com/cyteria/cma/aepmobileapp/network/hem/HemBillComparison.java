/*
 * Holds the bill comparison payload and formats it into display strings for two views: the current
 * bill against the previous period, and the current bill against the same period last year. Each
 * text getter reads the nested bill data and returns a dash placeholder when a needed charge is
 * null, and otherwise rounds charges to whole units. Period texts go through formatPeriod, which
 * puts an HTML line break into the string. The previousBill and lastYearBill objects and their
 * nested bills must be non-null, since only charges and day counts are null-checked.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/** Bill comparison data for the previous period and the same period last year */
@EqualsAndHashCode
@Getter
public class HemBillComparison implements Serializable {

    String meterUnit;
    String currencySymbol;
    String temperatureUnit;
    /**
     * Supplies getCurrentBill() and getPreviousBill(), which the previous-period getters read.
     */
    PreviousBillComparison previousBill;
    /**
     * Supplies getCurrentBill() and getLastYearBill(), which the last-year getters read.
     */
    ReinitializeView lastYearBill;


    /**
     * The set prefix names the builder methods setMeterUnit, setCurrencySymbol and so on, which is
     * how the converter calls them.
     */
    @Builder(builderMethodName = "builder", buildMethodName = "build", setterPrefix = "set")
    public HemBillComparison(String meterUnit,
                             String currencySymbol,
                             String temperatureUnit,
                             PreviousBillComparison previousBill,
                             ReinitializeView lastYearBill) {
        this.meterUnit = meterUnit;
        this.currencySymbol = currencySymbol;
        this.temperatureUnit = temperatureUnit;
        this.previousBill = previousBill;
        this.lastYearBill = lastYearBill;
    }


    /**
     * A null day count is passed as 0, which formatPeriod shows as "--" days, and the same
     * fallback is used by the other three period texts.
     */
    public String getCurrentPeriodText(){
        return formatPeriod(previousBill.getCurrentBill().getStartDate(),
                previousBill.getCurrentBill().getEndDate(),
                previousBill.getCurrentBill().getNumberOfDays() != null ?
                        previousBill.getCurrentBill().getNumberOfDays() : 0);
    }


    public String getPreviousPeriodText(){
        return formatPeriod(previousBill.getPreviousBill().getStartDate(),
                previousBill.getPreviousBill().getEndDate(),
                previousBill.getPreviousBill().getNumberOfDays() != null ?
                        previousBill.getPreviousBill().getNumberOfDays() : 0);
    }


    public String getLastYearCurrentPeriodText(){
        return formatPeriod(lastYearBill.getCurrentBill().getStartDate(),
                lastYearBill.getCurrentBill().getEndDate(),
                lastYearBill.getCurrentBill().getNumberOfDays() != null ?
                        lastYearBill.getCurrentBill().getNumberOfDays() : 0);
    }


    public String getLastYearPeriodText(){
        return formatPeriod(lastYearBill.getLastYearBill().getStartDate(),
                lastYearBill.getLastYearBill().getEndDate(),
                lastYearBill.getLastYearBill().getNumberOfDays() != null ?
                        lastYearBill.getLastYearBill().getNumberOfDays() : 0);
    }

    @NonNull
    private String formatPeriod(String startDate, String endDate, float days) {

        // Math.round on a float gives an int, so 29.6 days shows as 30, while anything below 0.5,
        // zero or negative shows as "--".
        int dayCount = Math.round(days);
        // Both dates are expected as yyyy-MM-dd, and when DateUtils.parseDate returns null that
        // side of the range is shown as "--".
        Date s = (DateUtils.parseDate("yyyy-MM-dd", startDate));
        String startString = s != null ? DateUtils.formatDate(s) : "--";

        Date e = DateUtils.parseDate("yyyy-MM-dd", endDate);
        String endString = e != null ? DateUtils.formatDate(e) : "--";

        // With neither date parsable and 0 days the result is "-- - --<br />(-- days)". The <br />
        // puts the day count on its own line when the text is rendered as HTML.
        return startString + " - "
                + endString + "<br />"
                + "("
                + ((dayCount > 0) ? String.valueOf(dayCount) : "--")
                + " days)";
    }


    /** The following methods return text data for the previous period view */


    public String getPreviousChargesText(){

        // Only the current charge is checked here, and a value of 99.5 shows as 100.
        if (this.previousBill.getCurrentBill().getCharges() == null){
            return "--";
        }

        return String.valueOf(
                (int)Math.round(this.previousBill.getCurrentBill().getCharges()));
    }


    public String getPreviousUsageChange(){

        if (this.previousBill.getCurrentBill().getCharges() == null ||
                this.previousBill.getPreviousBill().getCharges() == null){
            return "--";
        }

        // The difference is previous minus current, so adding it to the rounded current charge
        // gives roughly the previous charge. For example, current 120.4 and previous 100.6 give
        // 120 + round(-19.8) = 120 - 20 = 100.
        double usageChange = previousBill.getPreviousBill().getCharges() -
                previousBill.getCurrentBill().getCharges();

        return String.valueOf(this.previousBill.getCurrentBill().getRoundedCharges() +
                (int)Math.round(usageChange));
    }


    public String getPreviousTrend(){
        if (previousBill.getCurrentBill().getCharges() == null ||
                previousBill.getPreviousBill().getCharges() == null) {
            return "--";
        }

        // Here the sign is current minus previous. A difference within 3 either way, inclusive,
        // reads as about the same: 103 against 100 is about the same, and 103.5 against 100 is up.
        double usageChange = previousBill.getCurrentBill().getCharges() -
                previousBill.getPreviousBill().getCharges();

        if (usageChange <= 3 && usageChange >= -3) {
            return "about the same";
        }

        return usageChange > 0 ? "up" : "down";
    }


    public String getPreviousDollarDifference(){
        if (this.previousBill.getCurrentBill().getCharges() == null ||
                this.previousBill.getPreviousBill().getCharges() == null){
            // Unlike the other placeholders, this one keeps the dollar sign.
            return "$--";
        }

        DecimalFormat formatter = new DecimalFormat("#.##");
        double diff = this.previousBill.getCurrentBill().getCharges() -
                this.previousBill.getPreviousBill().getCharges();
        // The value is rounded to a whole number before its absolute value is taken, so the #.##
        // pattern never shows decimals. For example, -12.6 becomes -13, then 13, giving "$13".
        double calculatedValue = Math.round(diff);
        calculatedValue = Math.abs(calculatedValue);
        String formatted = formatter.format(calculatedValue);

        return "$" + formatted;
    }


    /** The following methods return text data for the last year view */


    public String getLastYearChargesText(){

        if (this.lastYearBill.getCurrentBill().getCharges() == null){
            return "--";
        }

        return String.valueOf(
                (int)Math.round(this.lastYearBill.getCurrentBill().getCharges()));
    }


    /**
     * Mirrors getPreviousUsageChange with the last-year bill in place of the previous bill:
     * current 80.2 and last year 95.7 give 80 + round(15.5) = 96.
     */
    public String getLastYearUsageChange(){

        if (this.lastYearBill.getCurrentBill().getCharges() == null ||
                this.lastYearBill.getLastYearBill().getCharges() == null){
            return "--";
        }

        double usageChange = lastYearBill.getLastYearBill().getCharges() -
                lastYearBill.getCurrentBill().getCharges();

        return String.valueOf(this.lastYearBill.currentBill.getRoundedCharges() +
                (int)Math.round(usageChange));
    }


    public String getLastYearTrend(){
        if (this.lastYearBill.getCurrentBill().getCharges() == null ||
                this.lastYearBill.getLastYearBill().getCharges() == null){
            return "--";
        }

        double usageChange = lastYearBill.getCurrentBill().getCharges() -
                lastYearBill.getLastYearBill().getCharges();

        // The same inclusive band of 3 as the previous-period trend, so 77 against 80 reads as
        // about the same.
        if (usageChange <= 3 && usageChange >= -3){
            return "about the same";
        }

        return usageChange > 0 ? "up" : "down";
    }


    public String getLastYearDollarDifference(){
        if (this.lastYearBill.currentBill.getCharges() == null ||
                this.lastYearBill.lastYearBill.getCharges() == null){
            return "$--";
        }

        DecimalFormat formatter = new DecimalFormat("#.##");
        double diff = this.lastYearBill.currentBill.getCharges() -
                this.lastYearBill.lastYearBill.getCharges();
        double calculatedValue = Math.round(diff);
        calculatedValue = Math.abs(calculatedValue);
        String formatted = formatter.format(calculatedValue);

        return "$"+formatted;
    }

    @Override
    public String toString() {
        return "HEMBillComparison(meterUnit=" + getMeterUnit() + ", currencySymbol=" + getCurrencySymbol()
                + ", temperatureUnit=" + getTemperatureUnit() + ", previousBill=" + getPreviousBill()
                + ", lastYearBill=" + getLastYearBill() + ")";
    }

    public static class HemBillComparisonBuilder {
        @Override
        public String toString() {
            return "HEMBillComparison.HEMBillComparisonBuilder(meterUnit=" + meterUnit + ", currencySymbol="
                    + currencySymbol + ", temperatureUnit=" + temperatureUnit + ", previousBill=" + previousBill
                    + ", lastYearBill=" + lastYearBill + ")";
        }
    }

}

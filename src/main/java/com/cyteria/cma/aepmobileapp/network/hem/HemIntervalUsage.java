/*
 * Mutable holder for one hour of aggregated usage with its display labels: start and end dates, a
 * start hour with its AM or PM marker, an end hour with its marker, and total usage; setters store
 * values unchecked.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

/**
 * Represents a usage interval.
 *
 */

public class HemIntervalUsage {

    private String amPm;
    private String endAmPm;
    private String endDate;
    private int endHour;
    /**
     * Start hour label, paired with amPm; ints default to 0 and strings to null until their
     * setters run.
     */
    private int hourLabel;
    private String startDate;
    /**
     * Primitive, so unset usage reads 0.0.
     */
    private double totalUsage;

    public String getAmPm() {
        return amPm;
    }

    public String getEndAmPm() {
        return endAmPm;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getHourLabel() {
        return hourLabel;
    }

    public String getStartDate() {
        return startDate;
    }

    public double getTotalUsage() {
        return totalUsage;
    }

    public void setAmPm(String amPm) {
        this.amPm = amPm;
    }

    public void setEndAmPm(String endAmPm) {
        this.endAmPm = endAmPm;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setHourLabel(int hourLabel) {
        this.hourLabel = hourLabel;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalUsage(double totalUsage) {
        this.totalUsage = totalUsage;
    }

}

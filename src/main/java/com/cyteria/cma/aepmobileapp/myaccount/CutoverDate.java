/*
 * Enum of named cutover points, each holding a date string that is turned into a Date on demand.
 * Constants come in pairs of a transition and a normal date per prefix, plus one extra commercial
 * variant.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.Date;

public enum CutoverDate {
    AEPOHIO_TRANSITION("7/31/2020"),
    AEPOHIO_NORMAL("9/13/2020"),

    APCO_TN_TRANSITION("6/30/2020"),
    APCO_TN_NORMAL("9/24/2020"),

    APCO_VA_TRANSITION("6/30/2020"),
    APCO_VA_NORMAL("12/31/2021"),
    APCO_VA_NORMAL_COMMERCIAL("08/29/2021"),

    APCO_WV_TRANSITION("6/30/2020"),
    APCO_WV_NORMAL("1/3/2021"),

    IM_IN_TRANSITION("6/30/2020"),
    IM_IN_NORMAL("9/4/2020"),

    IM_MI_TRANSITION("6/30/2020"),
    IM_MI_NORMAL("7/30/2020"),

    KENTUCKYPOWER_TRANSITION("6/30/2020"),
    KENTUCKYPOWER_NORMAL("12/17/2020"),

    PSO_TRANSITION("6/30/2020"),
    PSO_NORMAL("7/12/2020"),

    SWEPCO_AR_TRANSITION("6/30/2020"),
    SWEPCO_AR_NORMAL("5/2/2021"),

    SWEPCO_LA_TRANSITION("6/30/2020"),
    SWEPCO_LA_NORMAL("8/31/2020"),

    SWEPCO_TX_TRANSITION("6/30/2020"),
    SWEPCO_TX_NORMAL("8/31/2020");

    /**
     * Kept as text and parsed on each getTargetDate call rather than once when the enum loads.
     */
    private String targetDate;

    CutoverDate(final String targetDate) {
        this.targetDate = targetDate;
    }

    public Date getTargetDate() {
        // The pattern puts the month first, so every stored string is read as month, then day,
        // then year.
        return DateUtils.parseDate("MM/dd/yyyy", targetDate);
    }
}

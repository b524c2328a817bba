/*
 * Turns a web URL into launch parameters by cutting the path after the first ".com" and mapping
 * that exact path to a DeepLinkFlag. The source is always recorded as WEB_LINK with login fields
 * allowed.
 */
package com.cyteria.cma.aepmobileapp.deeplinking.url;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.deeplinking.DeepLinkFlag;
import com.cyteria.cma.aepmobileapp.deeplinking.DeepLinkOption;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UrlLaunchParameters extends LaunchParameters {

    private static final String COM = ".com";
    static final String ALERTS_PATH = "/alerts";
    static final String ACCOUNT_PATH = "/account";
    static final String PAY_PATH = "/pay";
    static final String OUTAGES_PATH = "/outages";
    static final String OUTAGE_STATUS_PATH = "/status";
    static final String OUTAGES_REPORT_PATH = "/outages/report";
    static final String ACCOUNT_ALERTS_PATH = "/account/alerts";


    public UrlLaunchParameters(String fullUrl) {
        // The flag is computed by a static helper because it must be passed to super before the
        // instance exists.
        super(toDeeplinkPath(fullUrl), DeepLinkOption.WEB_LINK, Boolean.TRUE);
    }

    private static DeepLinkFlag toDeeplinkPath(String fullUrl) {
        String partialPath = extractPath(fullUrl);
        // Matching is exact and case-sensitive, so "/pay" gives PAY while "/pay/" or "/pay?x=1"
        // fall to NONE, and "/outages/report" is its own case rather than OUTAGES.
        switch (partialPath) {
            case ALERTS_PATH:
                return DeepLinkFlag.ALERTS;
            case PAY_PATH:
                return DeepLinkFlag.PAY;
            case ACCOUNT_PATH:
                return DeepLinkFlag.ACCOUNT;
            case OUTAGES_PATH:
                return DeepLinkFlag.OUTAGES;
            case ACCOUNT_ALERTS_PATH:
                return DeepLinkFlag.ACCOUNT_ALERTS;
            case OUTAGES_REPORT_PATH:
                return DeepLinkFlag.OUTAGES_REPORT;
            case OUTAGE_STATUS_PATH:
                return DeepLinkFlag.OUTAGE_STATUS;
            default:
                return DeepLinkFlag.NONE;
        }
    }

    // Returns the part of the URL after ".com", or an empty string for very short input
    private static String extractPath(@NonNull String url) {
        // indexOf finds the first ".com", so for input ending in ".com/alerts" the index lands
        // just past it and the substring is "/alerts", which maps to ALERTS. A null url fails here
        // with a NullPointerException.
        int endOfStandardUrl = url.indexOf(COM) + COM.length();
        return url.length() > COM.length() ? url.substring(endOfStandardUrl) : "";
    }


    /**
     * Wraps the constructor in an instance method so callers can obtain parameters through an
     * object rather than calling new directly.
     */
    public static class Factory {
        public UrlLaunchParameters create(String url) {
            return new UrlLaunchParameters(url);
        }
    }
}

/*
 * Lists the regional utilities and maps a two-character account prefix to one of them. Null, too
 * short or unmapped input falls back to the constant named by the build's app suffix.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import java.util.HashMap;
import java.util.Map;

public enum RegionalUtility {
    aepohio, aeptexas, apco, im, kentuckypower, pso, swepco;

    public static RegionalUtility fromAccountNumber(String accountNumber) {
        BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
        // getOrDefault evaluates the default first, so the suffix must name a constant even when
        // the prefix is known. For example, "0312345" is looked up by "03".
        return REGIONAL_UTILITY_MAP.getOrDefault(
                accountPrefix(accountNumber),
                valueOf(buildConfigWrapper.getAppSuffix()));
    }

    public static RegionalUtility fromPrefix(String prefix) {
        BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
        return REGIONAL_UTILITY_MAP.getOrDefault(
                prefix,
                valueOf(buildConfigWrapper.getAppSuffix()));
    }

    /**
     * Returns null for null or one-character input, which then always takes the default.
     */
    static public String accountPrefix(String account) {
        String regionalUtilityPrefix = null;
        if (null != account && account.length() >= 2) {
            regionalUtilityPrefix = account.substring(0, 2);
        }

        return regionalUtilityPrefix;
    }


    // Account number prefix to regional utility.
    private static final Map<String, RegionalUtility> REGIONAL_UTILITY_MAP =
        new HashMap<String, RegionalUtility>() {{
            put("07", aepohio);
            put("10", aepohio);
            put("94", aeptexas);
            put("97", aeptexas);
            put("01", apco);
            put("02", apco);
            put("06", apco);
            put("04", im);
            put("03", kentuckypower);
            put("95", pso);
            put("96", swepco);
        }};
}

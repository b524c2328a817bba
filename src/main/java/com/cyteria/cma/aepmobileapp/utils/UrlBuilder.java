package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to help build and format url's and their query string params
 */
public class UrlBuilder {

    /**
     * These are HashMaps, so parameter order in the URL is not insertion order, and re-adding a
     * key replaces its value.
     */
    private Map<String,String> queryStringParams;
    private Map<String,String> commonParams;

    private String path;

    /**
     * Constructor
     */
    public UrlBuilder()
    {
        queryStringParams = new HashMap<>();
        commonParams = new HashMap<>();
    }

    /**
     * Appends the query string parameters to the string directly
     *
     * @param queryStringBuilder   the StringBuilder that the query string will be appended to
     * @param params               a Map of query string parameters to append
     *
     * @return                     the StringBuilder
     */
    private StringBuilder appendParams(
        StringBuilder queryStringBuilder,
        @NonNull Map<String, String> params) {
        for (Map.Entry<String,String> queryStringParam : params.entrySet()) {
            // Only the very first parameter gets "?"; because the builder is shared across both
            // maps, common params continue with "&".
            final boolean hasNoParams = 0 == queryStringBuilder.length();
            if (!hasNoParams) {
                queryStringBuilder.append("&");
            } else {
                queryStringBuilder.append("?");
            }

            // Keys and values are written as-is, without URL encoding; a null value becomes
            // "key=null".
            queryStringBuilder.append(String.format("%s=%s", queryStringParam.getKey(), queryStringParam.getValue()));
        }

        return queryStringBuilder;
    }

    /**
     * A new instance of the UrlBuilder
     *
     * @return         an instance of the UrlBuilder
     */
    public static UrlBuilder newInstance() {
        return new UrlBuilder();
    }

    /**
     * A method that will append the common query string parameters
     *
     * @param profile the current user profile
     *
     * @return        an instance of the UrlBuilder
     */
    public UrlBuilder withCommonArgs(UserProfile profile) {

        final CommonApiArgs commonApiArgs = new CommonApiArgs(profile);

        // Calling this again overwrites the earlier common values. cmSessionID stays from an
        // earlier call if the new one is null.
        commonParams.put("cmChannel", commonApiArgs.cmChannel());
        commonParams.put("cmClient", commonApiArgs.cmClient());
        commonParams.put("cmAppVersion", commonApiArgs.cmAppVersion());

        // Do not append the cmSessionId when it's null
        final String cmSessionId = commonApiArgs.cmSessionId();
        if (cmSessionId != null) {
            commonParams.put("cmSessionID", cmSessionId);
        }

        return this;
    }

    /**
     * A method that will append the query string parameters
     *
     * @param key       the key of the query string param
     * @param value     the value of the query string param
     *
     * @return          an instance of the UrlBuilder
     */
    public UrlBuilder addQueryParam(String key, String value) {
        queryStringParams.put(key, value);

        return this;
    }

    /**
     * The build method for the UrlBuilder. It will build a url with the query string attached
     *
     * @return      a string of the full url with the query string parameters appended
     */
    public String build() {
        final StringBuilder queryStringBuilder = new StringBuilder();

        // Query params are written before common params. A key present in both maps appears twice.
        appendParams(queryStringBuilder, queryStringParams);
        appendParams(queryStringBuilder, commonParams);

        // Example: path "/x" with params {a=1} gives "/x?a=1". If setPath was never called, the
        // result starts with "null".
        return path + queryStringBuilder;
    }

    /**
     * Sets the host and path of the url
     *
     * @param path      The url path
     *
     * @return          An instance of the UrlBuilder
     */
    public UrlBuilder setPath(String path) {
        this.path = path;
        return this;
    }
}

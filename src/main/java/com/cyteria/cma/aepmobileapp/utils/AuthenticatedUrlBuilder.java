/*
 * Builds a URL that adds the access token, the account number and a URL-encoded destination as
 * query parameters to the common profile arguments. A null destination, account or token is first
 * replaced with an empty default, so no getter is called on null.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

public class AuthenticatedUrlBuilder {
    public String buildAuthenticatedUrl(
            String scheme,
            String destination,
            UserProfile profile,
            AccountNumber accountNumber,
            Token token
    ) throws URISyntaxException, UnsupportedEncodingException {
        // URLEncoder.encode throws on null, so a missing destination becomes the empty string.
        destination = (destination == null) ? "" : destination;
        accountNumber = (accountNumber == null) ? AccountNumber.builder().build() : accountNumber;
        token = (token == null) ? Token.builder().build() : token;
        UrlBuilder urlBuilder = UrlBuilder.newInstance();
        // Only the destination is encoded here, in UTF-8; for example "a b/c" becomes "a+b%2Fc".
        // The scheme argument is used as the path.
        urlBuilder
                .setPath(scheme)
                .withCommonArgs(profile)
                .addQueryParam("token", token.getAccessToken())
                .addQueryParam("account", accountNumber.getAccountNumberValue())
                .addQueryParam("destination", URLEncoder.encode(destination, "UTF-8"));
        return urlBuilder.build();
    }
}

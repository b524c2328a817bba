/*
 * Does the work behind a Volley request for a PDF. It stores the URL, token, listener and context
 * given to initialize, checks that a network response is a PDF, writes its body to a private app
 * file and hands the resulting File to the listener. initialize must run before parseResponse,
 * deliverFile or getHeaders, since each of them reads those stored fields. The package-visible
 * wrapper and factory fields put static Android and Volley calls behind instances that can be
 * replaced.
 */
package com.cyteria.cma.aepmobileapp.network;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.utils.FileFactory;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PdfDownloadDelegate {

    private Context context;
    private Token token;
    private String url;
    private Response.Listener<File> listener;

    LogWrapper logWrapper = new LogWrapper();
    UrlUtilWrapper urlUtilWrapper = new UrlUtilWrapper();
    FileFactory fileFactory = new FileFactory();
    HttpHeaderParserWrapper httpHeaderParserWrapper = new HttpHeaderParserWrapper();

    public void initialize(String url, Token token,
                           Response.Listener<File> listener,
                           Context context) {
        this.url = url;
        this.token = token;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Returns a success holding the saved file only when Content-Type is exactly application/pdf
     * and the write succeeds. Any other content type, including one with a charset suffix, becomes
     * an error wrapping the raw response.
     */
    public Response<File> parseResponse(NetworkResponse response) {
        // Logging is skipped when the response is null.
        if (response != null) {
            logResponse(response);
        }
        if (isPDFResponse(response)) {
            return saveResponseAsFile(response);
        } else {
            return Response.error(new VolleyError(response));
        }
    }

    private boolean isPDFResponse(NetworkResponse response) {
        String contentType = response.headers.get("Content-Type");
        // The comparison is exact and case-sensitive; a missing header gives null, which never
        // matches.
        return "application/pdf".equals(contentType);
    }

    private void logResponse(@NonNull NetworkResponse response) {
        logWrapper.debug(getClass().getName(),
                "View Bill network response status code: " + response.statusCode);
        for (Map.Entry<String, String> entry : response.headers.entrySet()) {
            logWrapper.debug(getClass().getName(),
                    "Header: " + entry.getKey() + ":" + entry.getValue());
        }
    }

    private Response<File> saveResponseAsFile(
            @NonNull NetworkResponse response) {
        // URLUtil takes the name from the Content-Disposition header when one is present and
        // otherwise from the URL, with the PDF MIME type guiding the extension.
        String fileName = urlUtilWrapper.guessFileName(url,
                response.headers.get("Content-Disposition"),
                "application/pdf");
        try {
            File newFile = fileFactory.createChildFile(context.getFilesDir(), fileName);
            // openFileOutput writes under the context's files directory by bare file name, the
            // same directory handed to createChildFile, so newFile is meant to name the file
            // holding these bytes.
            FileOutputStream outputStream = context.openFileOutput(newFile.getName(),
                    Context.MODE_PRIVATE);
            outputStream.write(response.data);
            outputStream.close();
            // Cache headers parsed from the response become the cache entry of the Volley success.
            return Response.success(newFile,
                    httpHeaderParserWrapper.parseHeaders(response));
        } catch (IOException e) {
            // A failed write is returned as a Volley error carrying the response, not thrown.
            return Response.error(new VolleyError(response));
        }
    }

    /**
     * Hands the saved file to the success listener stored by initialize.
     */
    public void deliverFile(File file) {
        listener.onResponse(file);
    }

    public Map<String, String> getHeaders() {
        Map<String, String> authorizationHeaders = new HashMap<>();

        // Without an access token the map stays empty and no authorization header is sent; a token
        // "abc" gives the header value "Bearer abc".
        String accessToken = token.getAccessToken();
        if (accessToken != null) {
            authorizationHeaders.put("AEP-Authorization",
                    "Bearer " + accessToken);
        }

        return authorizationHeaders;
    }

    /**
     * Instance wrapper around Volley's static cache-header parser.
     */
    public static class HttpHeaderParserWrapper {
        public Cache.Entry parseHeaders(NetworkResponse response) {
            return HttpHeaderParser.parseCacheHeaders(response);
        }
    }

    public static class UrlUtilWrapper {
        public String guessFileName(String url, String contentDisposition, String mimeType) {
            return URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
    }

}

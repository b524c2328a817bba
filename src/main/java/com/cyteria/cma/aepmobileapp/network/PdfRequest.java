/*
 * Volley request that downloads a file and hands each request stage to a PdfDownloadDelegate. The
 * delegate parses the network response into a saved PDF file, delivers that file to the success
 * listener and supplies the authorization headers. Errors reach the error listener through the
 * Volley base class.
 */
package com.cyteria.cma.aepmobileapp.network;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.File;
import java.util.Map;

public class PdfRequest extends Request<File> {

    private PdfDownloadDelegate impl = new PdfDownloadDelegate();

    public PdfRequest(int method, String url, Token token,
                      Response.Listener<File> listener,
                      Response.ErrorListener errorListener, Context context) {
        // The delegate is created by a field initializer, so it already exists when initialize is
        // called right after the superclass constructor.
        super(method, url, errorListener);
        impl.initialize(url, token, listener, context);
    }

    @Override
    protected Response<File> parseNetworkResponse(NetworkResponse response) {
        // Volley calls this off the main thread, so the file write inside the delegate does not
        // block the UI.
        return impl.parseResponse(response);
    }

    @Override
    protected void deliverResponse(File file) {
        impl.deliverFile(file);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return impl.getHeaders();
    }

    /**
     * Instance factory taking the same arguments as the constructor, so request creation can be
     * swapped out.
     */
    public static class PdfRequestFactory {

        public PdfRequest create(int method, String url, Token token,
                                    Response.Listener<File> listener,
                                    Response.ErrorListener errorListener, Context context) {
            return new PdfRequest(method, url, token, listener, errorListener, context);
        }
    }
}

/*
 * Builds a new Volley request queue for the given context through an instance method; each call
 * creates a fresh queue.
 */
package com.cyteria.cma.aepmobileapp.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueProvider {
    public RequestQueue createRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }
}

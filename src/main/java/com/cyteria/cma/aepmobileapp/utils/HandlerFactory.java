package com.cyteria.cma.aepmobileapp.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
    /**
     * Creates a Handler that posts to the given looper's thread.
     */
    public Handler createHandler(Looper looper){
        return new Handler(looper);
    }
}

package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Factory for a LinearLayoutManager.
 */
public class LinearLayoutManagerFactory {
    /**
     * Creates a vertical LinearLayoutManager for the context.
     */
    public LinearLayoutManager createLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }
}

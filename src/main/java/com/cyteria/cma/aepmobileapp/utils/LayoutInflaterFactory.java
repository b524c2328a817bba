package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.LayoutInflater;

public class LayoutInflaterFactory {
    /**
     * Returns the LayoutInflater for the context through an instance method.
     */
    public LayoutInflater getLayoutInflater(Context context){
        return LayoutInflater.from(context);
    }
}

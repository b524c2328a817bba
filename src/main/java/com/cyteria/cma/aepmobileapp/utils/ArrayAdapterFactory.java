/*
 * Builds a CharSequence ArrayAdapter whose items come from a string-array resource, each shown
 * with the given layout resource, by delegating to ArrayAdapter.createFromResource.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.ArrayRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class ArrayAdapterFactory {
    @NonNull
    public ArrayAdapter<CharSequence> createArrayAdapter(
            @NonNull Context context
            , @ArrayRes int resource
            , @LayoutRes int textViewResourceId) {
        // The third argument is a layout resource, as its annotation says, not a view id.
        return ArrayAdapter.createFromResource(context, resource, textViewResourceId);
    }
}

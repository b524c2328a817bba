/*
 * Bridges ArrayAdapter to UsStateSpinnerAdapter: the superclass receives the list only because its
 * constructor needs it, while count, items and both kinds of view are answered by the delegate
 * built over the same list.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The state spinner's adapter. Item views come from UsStateSpinnerAdapter: the code when closed,
 * name and code in the dropdown.
 */
public class UsStateArrayAdapter extends ArrayAdapter<UsState> {
    /**
     * Built once in the constructor; every overridden method below reads through it.
     */
    private final UsStateSpinnerAdapter impl;

    public UsStateArrayAdapter(@NonNull Context context, int resource, List<UsState> usStates) {
        super(context, resource, usStates);
        this.impl = new UsStateSpinnerAdapter(context, usStates);
    }

    @Override
    public int getCount() {
        // Count and items come from the delegate, so these answers ignore the superclass's list.
        return impl.getCount();
    }

    @Override
    public UsState getItem(int position) {
        return impl.getItem(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // convertView is not passed on, so the delegate builds each view from position and parent
        // alone.
        return impl.getView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return impl.getDropDownView(position, parent);
    }
}

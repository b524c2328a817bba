/*
 * Turns a list of UsState into spinner item views. The closed view shows only the state code,
 * while the dropdown shows the name and code together. Both are built by inflating the platform's
 * simple_spinner_dropdown_item layout and setting its text1. The count and items are read directly
 * from the stored list.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import java.util.List;

public class UsStateSpinnerAdapter {

    LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();
    @NonNull
    private final Context context;
    /**
     * Kept as passed, not copied, so later changes to the caller's list show up here; a null list
     * makes every method throw NullPointerException.
     */
    private final List<UsState> usStateList;

    public UsStateSpinnerAdapter(@NonNull final Context context, final List<UsState> usStateList) {
        this.context = context;
        this.usStateList = usStateList;
    }

    private UsState getStateAt(final int position) {
        return usStateList.get(position);
    }

    @NonNull
    private View createItemView(final ViewGroup parent, final String itemText) {
        View view = inflaterFactory.getLayoutInflater(context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView stateTextView = view.findViewById(android.R.id.text1);
        stateTextView.setText(itemText);
        return view;
    }

    public int getCount() {
        return usStateList.size();
    }

    public View getDropDownView(final int position, final ViewGroup parent) {
        UsState listItem = getStateAt(position);
        // For a state named "Ohio" with code "OH", the dropdown row reads "Ohio - OH".
        String stateAndAbbreviation = String.format("%s - %s", listItem.getName(), listItem.getCode());
        return createItemView(parent, stateAndAbbreviation);
    }

    public UsState getItem(final int position) {
        return usStateList.get(position);
    }

    public View getView(final int position, final ViewGroup parent) {
        // The closed spinner shows only the code, so the same state appears as "OH".
        String stateCode = getStateAt(position).getCode();
        return createItemView(parent, stateCode);
    }
}

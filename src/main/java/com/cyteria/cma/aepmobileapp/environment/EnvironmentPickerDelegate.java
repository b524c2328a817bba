/*
 * Builds a single-choice list in code and sets it as the activity's whole content, so the host
 * activity needs no layout.
 */
package com.cyteria.cma.aepmobileapp.environment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;

/**
 * Developer screen (reachable from login in non-release builds): lists the back-end
 * environments and stores the one picked under SELECTED_ENVIRONMENT, which the application reads
 * to choose its API keys.
 */
public class EnvironmentPickerDelegate {

    static final String SELECTED_ENVIRONMENT = "SELECTED_ENVIRONMENT";
    static final String[] ENVIRONMENTS = {"local", "external", "internal", "internal liberty"};

    public void onCreate(Bundle savedInstanceState, final Activity activity) {
        final PreferenceStore preferences = new PreferenceStore(activity);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, ENVIRONMENTS));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // When nothing is stored, the first entry, local, is used. A stored name that is not in
        // the list leaves no row checked.
        String current = preferences.getString(SELECTED_ENVIRONMENT, ENVIRONMENTS[0]);
        for (int i = 0; i < ENVIRONMENTS.length; i++) {
            if (ENVIRONMENTS[i].equals(current)) {
                list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes ENVIRONMENTS directly, so the adapter and the array must stay
            // in the same order. The name is saved, not the index, and the activity closes right
            // after.
            preferences.set(SELECTED_ENVIRONMENT, ENVIRONMENTS[position]);
            activity.finish();
        });
        activity.setContentView(list);
    }
}

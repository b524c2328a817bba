package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Notifies adapters that their data set has changed.
 */
public class AdapterRefresher {
    public void refreshAdapter(@NonNull RecyclerView.Adapter adapter) {
        // Full refresh: every visible item is rebound, without per-item change animations.
        adapter.notifyDataSetChanged();
    }
}

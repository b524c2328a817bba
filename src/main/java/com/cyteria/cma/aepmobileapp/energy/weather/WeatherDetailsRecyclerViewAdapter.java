/*
 * Feeds a list of WeatherObject rows to a RecyclerView, inflating one fixed layout for every row
 * and binding each position's object into a WeatherUsageRowViewHolder. Inflation and holder
 * creation go through factory fields rather than direct construction. The nested factory creates
 * adapters for callers such as WeatherUsageDetailsFragment.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.usage.models.WeatherObject;

import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeatherDetailsRecyclerViewAdapter<T> extends RecyclerView.Adapter {

    protected ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    WeatherDetailsViewHolderFactory viewHolderFactory = new WeatherDetailsViewHolderFactory();

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    protected List<WeatherObject> items;
    /**
     * The single row layout; onCreateViewHolder ignores viewType, so every row uses it.
     */
    private @LayoutRes int viewLayout;

    private EventBus bus;

    public WeatherDetailsRecyclerViewAdapter(List<WeatherObject> items,
            @LayoutRes int viewLayout, EventBus bus) {
        this.items = items;
        this.viewLayout = viewLayout;
        this.bus = bus;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size sets how many rows the RecyclerView asks for.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a WeatherUsageRowViewHolder
        // from viewHolderFactory.
        WeatherUsageRowViewHolder usageRowViewHolder = (WeatherUsageRowViewHolder) holder;
        WeatherObject item = items.get(position);
        usageRowViewHolder.bind(holder.itemView, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(parent.getContext());
        // Passing false gives the row the parent's layout params but leaves attaching it to the
        // RecyclerView.
        View v = inflater.inflate(viewLayout, parent, false);
        RecyclerView.ViewHolder viewHolder = viewHolderFactory.createViewHolder(v);

        return viewHolder;
    }

    static class WeatherDetailsViewHolderFactory {
        public WeatherUsageRowViewHolder createViewHolder(View v) {
            return new WeatherUsageRowViewHolder(v);
        }
    }

    public static class WeatherDetailsRecyclerViewAdapterFactory {

        public WeatherDetailsRecyclerViewAdapter create(List<WeatherObject> items, @LayoutRes int viewLayout,
                EventBus bus) {
            return new WeatherDetailsRecyclerViewAdapter<>(items, viewLayout, bus);
        }
    }
}

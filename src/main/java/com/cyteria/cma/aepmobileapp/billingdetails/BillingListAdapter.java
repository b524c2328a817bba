/*
 * Base RecyclerView adapter for billing lists. It holds the rows, inflates one fixed layout for
 * every row, and gives subclasses helpers that fill the amount and date text views and stripe the
 * row background. Subclasses supply onBindViewHolder and call these helpers with the item at each
 * position.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BillingListAdapter<T> extends RecyclerView.Adapter
{
    protected List<T> items;
    @LayoutRes
    private int viewLayout;
    /**
     * Shown in place of a null amount or date.
     */
    protected static final String DASHES = "--";

    ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    protected ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    public BillingListAdapter(List<T> items, @LayoutRes int viewLayout)
    {
        this.items = items;
        this.viewLayout = viewLayout;
    }

    protected void bindAmount(Double amount, View itemView)
    {
        String currencyAmount;
        if (amount == null)
        {
            currencyAmount = DASHES;
        }
        else
        {
            currencyAmount = UiUtils.formatCurrency(amount, true);
        }
        // The row layout must contain a recycler_item_amount view for this lookup.
        TextView textView = UiUtils
                .findTextViewById(itemView, R.id.recycler_item_amount);
        textView.setText(currencyAmount);
    }

    protected void bindRowBackground(int position, @NonNull final View itemView)
    {
        // Even positions get gray and odd ones white, giving alternating stripes: positions 0 and
        // 2 are gray, position 3 is white.
        final int backGroundColor = (position % 2 == 0) ?
                contextCompatWrapper.getColor(itemView.getContext(), R.color.list_item_gray) :
                contextCompatWrapper.getColor(itemView.getContext(), R.color.white);
        itemView.setBackgroundColor(backGroundColor);
    }

    protected void bindDate(Date date, View itemView)
    {
        // A new formatter is built on each call; the pattern gives month and day without leading
        // zeros and a two-digit year, with the locale fixed to US.
        DateFormat dateFormat = new SimpleDateFormat("M/d/yy", Locale.US);
        String dueDateString;
        if (date == null)
        {
            dueDateString = DASHES;
        }
        else
        {
            dueDateString = dateFormat.format(date);
        }

        // The row layout must also contain a recycler_item_date view.
        TextView textView = UiUtils.findTextViewById(itemView, R.id.recycler_item_date);

        textView.setText(dueDateString);
    }

    @Override
    public int getItemCount()
    {
        // Reads the list passed to the constructor, so changes made to that list count once the
        // adapter is notified.
        return items.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = layoutInflaterFactory
                .getLayoutInflater(parent.getContext());
        // attachToRoot is false because RecyclerView attaches row views itself; the parent is
        // still passed so the layout's params resolve against it.
        return viewHolderFactory
                .createViewHolder(layoutInflater.inflate(viewLayout, parent, false));
    }

    static class ViewHolderFactory
    {
        /**
         * RecyclerView.ViewHolder is abstract, so an anonymous subclass with no added behavior
         * wraps the inflated view.
         */
        public RecyclerView.ViewHolder createViewHolder(View itemView)
        {
            return new RecyclerView.ViewHolder(itemView)
            {
                @Override
                @NonNull
                public String toString()
                {
                    return super.toString();
                }
            };
        }
    }
}

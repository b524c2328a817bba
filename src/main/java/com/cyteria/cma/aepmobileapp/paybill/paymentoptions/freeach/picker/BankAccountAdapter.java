/*
 * Feeds a list of payment accounts into an AdapterView, one BankAccountView row per account.
 * getView reuses a recycled row or builds a new one. It then sets the masked account number, the
 * background for the chosen index, the chevron's visibility and the optional description. The
 * account list, chosen index and chevron flag are all fixed at construction, so showing a
 * different selection takes a new adapter.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.customerapp.im.R;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class BankAccountAdapter extends BaseAdapter {
    private final boolean hideChevron;
    private ImageView chevron;
    /**
     * Boxed so that null can mean no row is selected; highlightSelected unboxes it only after its
     * null check.
     */
    private final Integer selectedIndex;
    private final PaymentAccountList paymentAccounts;
    private final Context context;
    BankAccountView.ViewFactory bankAccountViewFactory = new BankAccountView.ViewFactory();
    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    public BankAccountAdapter(Context context, PaymentAccountList paymentAccounts, Integer selectedIndex, boolean hideChevron) {
        this.selectedIndex = selectedIndex;
        this.context = context;
        this.paymentAccounts = paymentAccounts;
        this.hideChevron = hideChevron;
    }

    /**
     * Both branches set a color, because a recycled row may still carry another position's
     * highlight. For example, with selectedIndex 2, row 2 turns duck egg blue while rows 0 and 1
     * are reset to white.
     */
    private void highlightSelected(int position, View v) {
        if (selectedIndex != null && selectedIndex == position) {
            v.setBackgroundColor(contextCompatWrapper.getColor(context, R.color.duck_egg_blue));
        } else {
            v.setBackgroundColor(contextCompatWrapper.getColor(context, android.R.color.white));
        }
    }

    private void bindDescription(int position, @NonNull View v) {
        TextView bankAccountDescription = v.findViewById(R.id.bank_account_description);
        String description = paymentAccounts.get(position).getDescription();
        // Null and empty descriptions are both hidden with GONE, so the field takes no space. The
        // VISIBLE branch restores rows that were recycled from a hidden state.
        if (description != null && !description.isEmpty()) {
            bankAccountDescription.setText(description);
            bankAccountDescription.setVisibility(View.VISIBLE);
        } else {
            bankAccountDescription.setVisibility(View.GONE);
        }
    }

    private void bindChevron(@NonNull View v) {
        chevron = v.findViewById(R.id.bank_account_chevron_image_view);
        // INVISIBLE rather than GONE keeps the chevron's space, so rows line up whether or not it
        // shows.
        chevron.setVisibility(hideChevron ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public PaymentAccount getItem(int position) {
        return paymentAccounts.get(position);
    }

    @Override
    public int getCount() {
        return paymentAccounts.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than a particular
        // account.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // A null row means nothing can be recycled, so a new view is built with no attributes.
        // Every field below is then set on each call, because a reused row still holds the values
        // of its old position.
        if (v == null) {
            v = bankAccountViewFactory.create(context, null);
        }
        TextView tv = v.findViewById(R.id.masked_bank_account);
        tv.setText(paymentAccounts.get(position).getMaskedAccountNumber());
        highlightSelected(position, v);
        bindChevron(v);
        bindDescription(position, v);

        return v;
    }
}

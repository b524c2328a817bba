/*
 * Row view for one bank account: the constructor inflates the account layout into the view itself.
 * ViewFactory wraps that constructor, so callers such as the adapter build rows through a
 * replaceable object.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

public class BankAccountView extends LinearLayout {

    /**
     * Static, so one factory is shared by every instance; replacing it changes how all later rows
     * get their inflater.
     */
    static LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();

    public BankAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflaterFactory.getLayoutInflater(context).inflate(R.layout.view_bank_account, this, true);
    }

    public static class ViewFactory {
        public BankAccountView create(Context context, AttributeSet attrs) {
            return new BankAccountView(context, attrs);
        }
    }
}

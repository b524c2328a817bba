/*
 * Small variant of the account holder card: its constructor inflates the small layout at once, so
 * it is ready to bind when built.
 */
package com.cyteria.cma.aepmobileapp.view.accountholder;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.customerapp.im.R;

public class AccountHolderSmallView extends AccountHolderBaseView {

    public AccountHolderSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(getLayout(), context, attrs);
    }

    static int getLayout() {
        return R.layout.view_account_holder_small;
    }
}

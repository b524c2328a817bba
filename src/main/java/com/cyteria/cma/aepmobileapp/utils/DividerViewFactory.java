/*
 * Creates medium-gray divider views with LinearLayout parameters; the height is always 1dp
 * converted to pixels, while the width is either a dp value or a layout constant.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cyteria.customerapp.im.R;

public class DividerViewFactory {
    private final Context context;
    public DividerViewFactory(Context context) {
        this.context = context;
    }

    public View createDivider(int width) {
        View divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.medium_gray));

        LinearLayout.LayoutParams params ;
        // Zero counts as a dp width; negative values such as MATCH_PARENT (-1) pass through
        // unconverted, so createDivider(-1) spans the parent with no top margin.
        if (width >= 0) {
            //Divider has a set width in dp, add top margin
            params = new LinearLayout.LayoutParams(UiUtils.dpToPx(context, width),
                    UiUtils.dpToPx(context, 1));
            params.topMargin = UiUtils.dpToPx(context, 11);

        } else {
            //Divider width is a layout constant such as match_parent, no margins
            params = new LinearLayout.LayoutParams(width,
                    UiUtils.dpToPx(context, 1));
        }

        divider.setLayoutParams(params);
        return divider;
    }
}

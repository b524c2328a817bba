/*
 * Makes transparent TextViews that carry a spoken summary of one bill as their content
 * description. Each view is sized as one of 13 rows of the parent view, with fixed margins.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

public class UsageTextViewFactory {

    protected String describeUsage(@NonNull ServiceBilledUsage billedUsage) {
        StringBuilder description = new StringBuilder();

        // Example: "Your monthly usage for <formatted date> was 500 kilowatt hours and cost
        // $62.5". The amount is appended as-is, without currency formatting.
        description.append("Your monthly usage for ")
                .append(DateUtils.formatDate(billedUsage.getReadDate()))
                .append(" was ")
                .append(billedUsage.getKwh())
                .append(" kilowatt hours and cost $")
                .append(billedUsage.getAmount());

        return description.toString();
    }

    public TextView createUsageTextView(Context context,
                                        @NonNull View parentView,
                                        ServiceBilledUsage billedUsage) {
        TextView textView = new TextView(context);
        // Zero alpha makes the view invisible, so it contributes only its content description.
        textView.setBackgroundColor(0x00000000);
        textView.setContentDescription(describeUsage(billedUsage));

        // Integer division over 13 rows after reserving 350 pixels. Example: a parent height of
        // 1650 gives 1300 / 13 = 100. The parent must already be laid out, since a size of 0 gives
        // negative dimensions.
        int textHeight = (parentView.getHeight() - 350) / 13;
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(
                parentView.getWidth() - 100,
                textHeight);

        // The 50-pixel side margins match the 100 pixels subtracted from the width above.
        params.setMargins(50, 5, 50, 5);
        textView.setLayoutParams(params);

        return textView;
    }
}

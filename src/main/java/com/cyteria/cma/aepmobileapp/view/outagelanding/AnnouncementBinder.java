/*
 * Inflates the outage announcement banner and sets its status line. setStatus finds the status
 * text by id, so showAnnouncement must already have inflated the layout into the same view.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

public class AnnouncementBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    public void showAnnouncement(Context context, OutagesAnnouncementView view) {
        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.view_outage_announcement, view, true);
    }

    public void setStatus(@StringRes int stringId, @ColorRes int colorId, @NonNull OutagesAnnouncementView view) {
        TextView statusText = ((TextView) view.findViewById(R.id.outage_status));
        statusText.setText(stringId);
        // The color argument is a resource id. It is resolved against the view's context into an
        // actual color before being applied.
        statusText.setTextColor(contextCompatWrapper.getColor(view.getContext(), colorId));
    }
}

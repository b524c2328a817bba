/*
 * Builds loading indicators: either a bare spinner view, or a message view whose text and content
 * description both come from one string resource.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.cyteria.customerapp.im.R;

public class LoadingIndicatorFactory {

    public LoadingIndicator createSpinner(Context context) {
        return new LoadingIndicatorSpinnerView(context);
    }

    public LoadingIndicator createWithMessage(Context context, @StringRes int message) {
        LoadingIndicatorMessageView messageView = new LoadingIndicatorMessageView(context);
        // Assumes the message view already holds a TextView with this id once it is built.
        TextView messageTextView = messageView.findViewById(R.id.loading_indicator_message);
        messageTextView.setText(message);
        // Resolves the same resource to a string so that accessibility services read the message
        // aloud.
        messageView.setContentDescription(context.getString(message));
        return messageView;
    }

}

/*
 * Base for dialog cards. A NotificationCardView hands itself to attachView, which stores it and
 * calls the subclass's bindContent. setUpPositiveButton wires a button so that a tap dismisses the
 * owning dialog and then runs the subclass's onPositiveClick.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.customerapp.im.R;

public abstract class NotificationCard {
    private final Dialog dialog;
    protected NotificationCardView cardView;

    public NotificationCard(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismissal happens before the subclass action, so any event posted there fires with the
     * dialog already closing.
     */
    private void onPositiveButtonClicked(View view) {
        this.dismiss();
        this.onPositiveClick();
    }

    public void dismiss() {
        // A null dialog is allowed, and dismiss then does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public abstract void bindContent(NotificationClassification keys);

    public void attachView(NotificationCardView cmaView, NotificationClassification keys) {
        // cardView must be set before bindContent, because subclasses read its context and
        // resources and inflate into it.
        cardView = cmaView;
        bindContent(keys);
    }

    /**
     * The inflated view must contain the notification_positive_button id, or the lookup returns
     * null.
     */
    public void setUpPositiveButton(@NonNull View view) {
        TextView dialogNotificationBtn =
                view.findViewById(R.id.notification_positive_button);
        dialogNotificationBtn.setOnClickListener(this::onPositiveButtonClicked);
    }

    public abstract void onPositiveClick();
}

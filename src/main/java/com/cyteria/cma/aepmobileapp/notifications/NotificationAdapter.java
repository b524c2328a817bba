/*
 * Backs a RecyclerView of modal notification cards with a list of NotificationType values that it
 * shares with the caller. The item count follows the list. onCreateViewHolder builds a
 * NotificationCardView in POPUP placement around a card chosen from the list's first element.
 * onBindViewHolder does nothing, so a holder's content is fixed when it is created. removeItem
 * shrinks the list and asks AdapterRefresher to refresh the adapter.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.notifications.inbox.BelowThresholdNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.DisconnectPendingNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationCard;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationCardView;
import com.cyteria.cma.aepmobileapp.utils.AdapterRefresher;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationCardViewHolder> {

    private Context context;
    LayoutInflaterFactory layoutInflaterFactory;
    NotificationCardViewHolder.NotificationCardViewHolderFactory notificationCardViewHolderFactory;
    private List<NotificationType> notificationTypes;
    AdapterRefresher notifier;
    protected NotificationCardViewFactory notificationCardViewFactory =
            new NotificationCardViewFactory();

    private final Dialog dialog;

    /**
     * The list is stored by reference, so removeItem also changes the caller's list, and outside
     * changes alter getItemCount.
     */
    public NotificationAdapter(List<NotificationType> notifications, Dialog dialog) {
        notificationTypes = notifications;
        this.dialog = dialog;

        layoutInflaterFactory = new LayoutInflaterFactory();
        notificationCardViewHolderFactory = new NotificationCardViewHolder.NotificationCardViewHolderFactory();
        notifier = new AdapterRefresher();
    }

    /**
     * Reached through a protected field, so a subclass can assign a different factory; it passes
     * null as the card view's second constructor argument.
     */
    class NotificationCardViewFactory {
        NotificationCardView createCardView(Context context, NotificationCard card) {
            return new NotificationCardView(context, null, card, NotificationClassification.POPUP);
        }
    }

    @NonNull
    @Override
    public NotificationCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        NotificationCard card;
        // Every holder tests the first element, not the item's position: a list starting with
        // BELOW_THRESHOLD yields only threshold cards, anything else only disconnect cards. get(0)
        // needs a non-empty list.
        if (notificationTypes.get(0) == NotificationType.BELOW_THRESHOLD) {
                card = new BelowThresholdNotification(dialog);
        } else {
            card = new DisconnectPendingNotification(dialog);
        }
        NotificationCardView notificationCardView =
                notificationCardViewFactory.createCardView(context, card);

        return notificationCardViewHolderFactory.create(notificationCardView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationCardViewHolder holder, int position) {   }

    /**
     * A position outside the list throws IndexOutOfBoundsException before any refresh happens.
     */
    public void removeItem(int position) {
        notificationTypes.remove(position);
        notifier.refreshAdapter(this);
    }

    @Override
    public int getItemCount() {
        return notificationTypes.size();
    }
}

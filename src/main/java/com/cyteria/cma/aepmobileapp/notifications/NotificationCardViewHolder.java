/*
 * Plain RecyclerView holder around a card view, plus a factory that the adapter calls through an
 * instance field instead of the constructor.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NotificationCardViewHolder extends RecyclerView.ViewHolder {
    public NotificationCardViewHolder(View itemView) {
        super(itemView);
    }

    public static class NotificationCardViewHolderFactory {
        public NotificationCardViewHolder create(View itemView) {
            return new NotificationCardViewHolder(itemView);
        }
    }
}

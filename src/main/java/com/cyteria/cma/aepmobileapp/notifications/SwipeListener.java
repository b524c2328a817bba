/*
 * Receives the adapter position of a swiped notification row.
 */
package com.cyteria.cma.aepmobileapp.notifications;

public interface SwipeListener {
    void onNotificationSwiped(int position);
}

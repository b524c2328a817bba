/*
 * Holds the list of notification types to show, carried to the dialog as a Serializable fragment
 * argument. It has value-style equality and a matching hashCode. Serializing it only succeeds if
 * the list and its elements are serializable too.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

public class NotificationsModalParams implements Serializable {

    @Getter
    private final List<NotificationType> notificationTypes;

    public NotificationsModalParams(List<NotificationType> notificationTypes) {
        this.notificationTypes = notificationTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NotificationsModalParams)) return false;
        NotificationsModalParams other = (NotificationsModalParams) o;
        // The canEqual check makes a subclass that overrides canEqual unequal to a plain instance,
        // so equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$notificationTypes = this.getNotificationTypes();
        final Object other$notificationTypes = other.getNotificationTypes();
        if (this$notificationTypes == null ? other$notificationTypes != null : !this$notificationTypes.equals(other$notificationTypes))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $notificationTypes = this.getNotificationTypes();
        // result starts at 1, so a null list gives 59 + 43 = 102, while a non-null list gives 59
        // plus the list's own hash.
        result = result * PRIME + ($notificationTypes == null ? 43 : $notificationTypes.hashCode());
        return result;
    }

    protected boolean canEqual(Object other) {
        return other instanceof NotificationsModalParams;
    }

    @Override
    public String toString() {
        return "NotificationsModalParams(notificationTypes=" + this.getNotificationTypes() + ")";
    }
}

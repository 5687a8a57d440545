/*
 * Wraps an ArrayList and hands equality and hashing to it, so two instances match when their lists
 * hold equal elements in the same order. A null list makes hashCode throw, and makes equals throw
 * when compared with any other object.
 */
package app.notification;

import java.util.ArrayList;

public final class ReceivedPushKeys {

    public final ArrayList value;

    public ReceivedPushKeys(ArrayList value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            return (other instanceof ReceivedPushKeys)
                && value.equals(((ReceivedPushKeys) other).value);
        }
        return true;
    }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() {
        return "ReceivedPushNotificationKeys(value=" + value + ")";
    }
}

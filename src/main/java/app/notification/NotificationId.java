/*
 * An int wrapper compared by value: two instances are equal and hash alike exactly when their
 * value fields match. So new NotificationId(-1) equals INVALID, and toString prints it as
 * Id(value=-1).
 */
package app.notification;

public final class NotificationId {

    public static final NotificationId INVALID = new NotificationId(-1);

    public final int value;

    public NotificationId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotificationId)) return false;
        return value == ((NotificationId) other).value;
    }

    @Override
    public int hashCode() { return Integer.hashCode(value); }

    @Override
    public String toString() {
        return "Id(value=" + value + ")";
    }
}

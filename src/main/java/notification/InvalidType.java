/*
 * Marks a notification type as invalid: it is never active, every InvalidType equals every other
 * regardless of its code, and all share one constant hash; the shared INSTANCE uses code -1.
 */
package notification;

public final class InvalidType extends NotificationType {
    public static final InvalidType INSTANCE = new InvalidType(-1);

    public InvalidType(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof InvalidType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -403273658;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String toString() {
        return "Invalid";
    }
}

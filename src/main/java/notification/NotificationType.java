/*
 * Base for notification types: a fixed integer type code plus an abstract isActive check each
 * subtype defines.
 */
package notification;

public abstract class NotificationType {
    public final int typeCode;

    public NotificationType(int typeCode) {
        this.typeCode = typeCode;
    }

    public abstract boolean isActive();
}

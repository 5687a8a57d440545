/*
 * Daily message notification type whose type code comes from the DAILY_MESSAGE category and whose
 * only state is an enabled flag, which also decides isActive.
 */
package notification;


public final class DailyMessageType extends NotificationType {
    public final boolean enabled;

    public DailyMessageType(boolean enabled) {
        super(NotificationCategory.DAILY_MESSAGE.getTypeCode());
        this.enabled = enabled;
    }

    /**
     * Equality and hash depend only on enabled, so two instances with the same flag are
     * interchangeable as map or set keys.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyMessageType)) {
            return false;
        }
        DailyMessageType dailyMessageType = (DailyMessageType) obj;
        return this.enabled == dailyMessageType.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return "DailyMessage(enabled=" + this.enabled + ")";
    }
}

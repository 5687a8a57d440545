/*
 * Maps NotificationCategory ordinals to switch case numbers: DAILY_MESSAGE gets 1, and every other
 * constant stays at 0.
 */
package notification.switchmap;

import notification.NotificationCategory;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$notification$NotificationType;

    static {
        int[] iArr = new int[NotificationCategory.values().length];
        // Ignoring NoSuchFieldError leaves the slot at 0 instead of failing class loading when the
        // constant is absent at runtime.
        try {
            iArr[NotificationCategory.DAILY_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$notification$NotificationType = iArr;
    }
}

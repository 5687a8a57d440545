/*
 * A LaunchSource keyed by an int mode; getName reports "None" for mode 0 and "Notification" for
 * every other value, such as 1 or -3.
 */
package app.model3;

import launchsource.LaunchSource;

/**
 * 通知の種別
 */
public final class NotificationType extends LaunchSource {
    public final int mode;

    public NotificationType(int mode) {
        this.mode = mode;
    }

    @Override
    public final String getName() {
        switch (mode) {
            case 0:
                return "None";
            default:
                return "Notification";
        }
    }
}

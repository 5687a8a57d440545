/*
 * Stateless sleep mode setting event, sent through the shared instance when the sleep time text is
 * tapped while the sleep mode switch is on.
 */
package com.mivalin.meldevel.feature.setting;


public final class ClickedSleepTimeText extends SleepModeSettingEvent {
    public static final ClickedSleepTimeText instance = new ClickedSleepTimeText();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedSleepTimeText)) {
            return false;
        }
        // Any object of this class counts as equal, matching the fixed hashCode below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 314984433;
    }

    @Override
    public final String toString() {
        return "ClickedSleepTimeText";
    }
}

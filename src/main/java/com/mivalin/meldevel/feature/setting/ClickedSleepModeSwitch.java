/*
 * Sleep mode setting event that carries a switch state; two events are equal exactly when their
 * isEnable values match.
 */
package com.mivalin.meldevel.feature.setting;



public final class ClickedSleepModeSwitch extends SleepModeSettingEvent {
    public final boolean isEnable;

    public ClickedSleepModeSwitch(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedSleepModeSwitch)) {
            return false;
        }
        return this.isEnable == ((ClickedSleepModeSwitch) obj).isEnable;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events hash alike.
        return Boolean.hashCode(this.isEnable);
    }

    @Override
    public final String toString() {
        return "ClickedSleepModeSwitch(isEnable=" + this.isEnable + ")";
    }
}

/*
 * Declares no members; it serves only as a type to implement.
 */
package com.mivalin.meldevel.feature.setting;

public interface SleepModeSettingActivityInjector {
}

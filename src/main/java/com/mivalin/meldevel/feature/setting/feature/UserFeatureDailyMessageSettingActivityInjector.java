/*
 * An empty marker interface that declares no methods.
 */
package com.mivalin.meldevel.feature.setting.feature;

public interface UserFeatureDailyMessageSettingActivityInjector {
}

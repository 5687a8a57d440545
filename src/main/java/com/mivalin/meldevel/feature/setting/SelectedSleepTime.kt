/*
 * Sleep mode event carrying the sleep time text the user picked.
 */
package com.mivalin.meldevel.feature.setting


data class SelectedSleepTime(val displayString: String) : SleepModeSettingEvent()

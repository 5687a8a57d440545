/*
 * Snapshot of everything the sleep mode screen draws, rebuilt from four LiveData sources.
 */
package com.mivalin.meldevel.feature.setting

data class SleepModeSettingViewState(
    val isEnableSleepMode: Boolean,
    val selectedSleepTimeText: String,
    val shouldShowSelectSleepTimePopup: ShouldShowSelectSleepTimePopup,
    val errorMessage: String
)

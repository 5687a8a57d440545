package com.mivalin.meldevel.feature.setting

/**
 * An event that the sleep mode screen hands to SleepModeSettingViewModel.handleEvent.
 */
abstract class SleepModeSettingEvent

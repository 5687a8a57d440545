package com.mivalin.meldevel.feature.setting.mutetag

/**
 * List mode: the muted tags, nothing selected. The screen starts and returns here.
 */
internal object ListUiState : MuteTagSettingTag

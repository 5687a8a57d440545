/*
 * Sealed marker shared by the screen's mode states, such as AddState and DeleteState.
 */
package com.mivalin.meldevel.feature.setting.mutetag

sealed interface MuteTagSettingTag

/*
 * Immutable screen state, replaced as a whole through copy.
 */
package com.mivalin.meldevel.feature.setting

data class SettingViewState(
    val auIdLoginErrorMessage: String,
    val auIdLoginSuccessMessage: String,
    val apiError: Throwable?,
    val isContraceptionVisible: Boolean,
)

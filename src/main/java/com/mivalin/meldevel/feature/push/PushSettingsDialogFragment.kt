package com.mivalin.meldevel.feature.push

/**
 * The push-settings dialog as its Hilt base (PushSettingsBaseDialogFragment) and its buttons'
 * NotificationSettingsClickListener name it; NotificationPermissionPromotionDialogFragment is the one shown.
 */
abstract class PushSettingsDialogFragment : PushSettingsBaseDialogFragment() {
    /** Set by the listener when the user goes to the system's notification settings from the dialog. */
    @JvmField
    var navigatedToSettings = false
}

package com.mivalin.meldevel.feature.setting

import android.app.Activity

/**
 * Keeps the given activity. The au ID login button's click, with the activity that starts the login.
 */
class ActivityAdsController(val activity: Activity) : SettingAuIdEvent()

package com.mivalin.meldevel.feature.setting

/**
 * What the settings screen hands SettingViewModel.onAuIdEvent about the au ID login: the login button click
 * (ActivityAdsController, with the activity that starts the login) and the two shown-message events.
 */
abstract class SettingAuIdEvent

package com.mivalin.meldevel.feature.push

import androidx.lifecycle.ViewModel

/**
 * The push-settings dialog's view model. The view-model component builds it with no arguments
 * and nothing reads a member of it.
 */
class PushNotificationViewModel : ViewModel()

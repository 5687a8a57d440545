package com.mivalin.meldevel.feature.push

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The push-settings dialog's view model, shared by the activity's screens. The view-model
 * component builds it with no arguments.
 */
class PushNotificationViewModel : ViewModel() {
    /**
     * How the notification-permission promotion dialog ended: true when the user went to turn
     * notifications on, false when it was declined or dismissed.
     */
    val dialogEvent = MutableLiveData<Boolean>()
}

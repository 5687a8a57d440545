/*
 * Returns the activity's ViewModelStore, read each time invoke runs.
 */
package com.mivalin.meldevel.feature.login

import androidx.lifecycle.ViewModelStore

class LoginSettingViewModelStoreProducer(private val activity: LoginSettingActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

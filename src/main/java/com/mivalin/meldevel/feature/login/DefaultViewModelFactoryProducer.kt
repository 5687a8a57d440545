/*
 * Returns the activity's default ViewModel factory, read each time invoke runs.
 */
package com.mivalin.meldevel.feature.login

import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: LoginSettingActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/*
 * Returns extras from extrasProducer when set, otherwise the activity's default ViewModel creation
 * extras, read when invoke runs.
 */
package com.mivalin.meldevel.feature.login

import androidx.lifecycle.viewmodel.CreationExtras

class LoginSettingCreationExtrasProducer(private val activity: LoginSettingActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

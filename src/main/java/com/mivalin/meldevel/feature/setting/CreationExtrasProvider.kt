/*
 * Supplies CreationExtras for building a SleepModeSettingActivity view model; with no producer
 * set, each call returns the activity's default extras.
 */
package com.mivalin.meldevel.feature.setting

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: SleepModeSettingActivity,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.let { it() }
        return extras ?: activity.defaultViewModelCreationExtras
    }
}

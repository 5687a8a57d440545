/*
 * Produces CreationExtras for creating view models. It uses the producer's result when a producer
 * is set and returns non-null; otherwise it returns the activity's defaultViewModelCreationExtras.
 * The activity is held as a ComponentActivity, which is all these calls need.
 */
package com.mivalin.meldevel.feature.region

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RegionZipcodeActivityExtrasGetter(activity: RegionSettingByZipcodeActivity) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    @JvmField
    val activity: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val invoke = extrasProducer.invoke() as CreationExtras?
            if (invoke != null) {
                return invoke
            }
        }
        return this.activity.defaultViewModelCreationExtras
    }
}

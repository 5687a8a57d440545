/*
 * Supplies CreationExtras for ViewModel creation: invoke returns extrasProducer's result when it
 * is set, otherwise the wrapped activity's defaultViewModelCreationExtras.
 */
package com.mivalin.meldevel.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModelの生成に使用するCreationExtrasを取得する関数型インターフェース。
 */
class MainActivityExtrasProducer(activity: MainActivity) : (() -> CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = null
    private val owner: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}

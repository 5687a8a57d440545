/*
 * Wraps a MainActivity as a no-argument function; each call reads the activity's
 * defaultViewModelProviderFactory afresh instead of caching it.
 */
package com.mivalin.meldevel.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelを生成するFactoryを取得する関数型インターフェース。
 */
class MainActivityViewModelProviderFactoryProducer(activity: MainActivity) :
    (() -> ViewModelProvider.Factory) {
    private val owner: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}

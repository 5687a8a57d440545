/*
 * Wraps a MainActivity as a no-argument function returning its defaultViewModelProviderFactory,
 * looked up on every call rather than stored.
 */
package com.mivalin.meldevel.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelを生成するFactoryを取得する関数型インターフェース。
 */
class MainActivityFactoryProducer(activity: MainActivity) : (() -> ViewModelProvider.Factory) {
    private val owner: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}

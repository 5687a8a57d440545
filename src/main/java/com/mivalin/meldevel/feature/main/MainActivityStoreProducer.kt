/*
 * Wraps a MainActivity so each call returns that activity's own viewModelStore, read when called.
 */
package com.mivalin.meldevel.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [ViewModel] の格納場所を取得する関数型インターフェース。
 */
class MainActivityStoreProducer(activity: MainActivity) : (() -> ViewModelStore) {
    private val owner: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}

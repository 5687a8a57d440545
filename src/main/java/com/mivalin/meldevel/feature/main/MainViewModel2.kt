package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModel

/**
 * Remembers whether the main screen was opened right after registration.
 */
class MainViewModel2 : ViewModel() {
    var isFromRegister = false
        private set

    fun setup(isFromRegister: Boolean) {
        this.isFromRegister = isFromRegister
    }
}

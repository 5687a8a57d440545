/*
 * Wraps observeTabState in the repeatOnStarted block, so tab-state collection runs inside that
 * lifecycle-scoped block.
 */
package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

/**
 * ライフサイクルに合わせて状態の監視を開始する。
 */
internal suspend inline fun MainActivity.startObservingTabAnimationState() {
    repeatOnStarted {
        observeTabState()
    }
}

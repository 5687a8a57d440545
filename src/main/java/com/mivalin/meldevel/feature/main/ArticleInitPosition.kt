/*
 * Collects the view model's pending actions into a MainTabStateCollector, suspending for as long
 * as collection runs.
 */
package com.mivalin.meldevel.feature.main

/**
 * ViewModelの状態の変化を監視し続ける。
 */
internal suspend inline fun MainActivity.observeTabState() {
    mainViewModel.actionPending.collect(MainTabStateCollector(this, 2))
}

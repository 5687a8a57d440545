/*
 * Runs no separate check; it only calls initializeApp() on this view model.
 */
package com.mivalin.meldevel.feature

internal suspend fun RootViewModel.checkUpdate() {
  initializeApp()
}

/*
 * Inside this extension, a RootViewModel member named initializeApp would take precedence.
 */
package com.mivalin.meldevel.feature

internal suspend fun RootViewModel.initializeApp() {
  initializeApp()
}

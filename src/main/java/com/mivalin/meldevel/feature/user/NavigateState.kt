package com.mivalin.meldevel.feature.user

import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.main.MainScreen

public data class NavigateState(
  public val screen: Screen,
) {
  init {
    // Only navigation to the main screen is supported.
    if (screen !is MainScreen) {
      // Fails with a bare Exception that carries no message.
      throw Exception()
    }
  }
}

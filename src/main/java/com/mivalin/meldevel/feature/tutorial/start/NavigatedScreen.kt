/*
 * View event telling the view model a pending navigation was handled.
 */
package com.mivalin.meldevel.feature.tutorial.start

import com.mivalin.meldevel.feature.Screen

data class NavigatedScreen(val screen: Screen) : TutorialStartViewEvent()

/*
 * Screen route that wraps the tutorial start screen for users without stored accounts.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.feature.tutorial.start.TutorialStartScreen

data class TutorialStart(val screen: TutorialStartScreen) : ScreenRoute()

/*
 * Opens the screen that a deep link resolves to, then finishes the current activity. If the link
 * resolves to nothing, it opens the main screen instead. It first suspends to read the home-tab
 * setting, which picks whether the main screen opens on the home tab or the question tab.
 * navigateState must be a DeepLink, or the cast throws.
 */
package com.mivalin.meldevel.feature

import android.content.Intent
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import app.resource.HomeTabState
import kotlinx.coroutines.flow.first

suspend fun navigateViaRouterCoroutine(
	activity: RootActivity,
	navigateState: RouteBase
) {
	val viewModel = activity.viewModel
	val isHome = (viewModel.homeTabRepository.homeTabSettingDataStore.catchingFlow.first() as HomeTabState).isInitTabHome
	val initialScreenContent =
		if (isHome) MainActivity.ScreenContent.HOME else MainActivity.ScreenContent.QUESTION
	val deeplinkIntent =
		activity.logger.resolveIntent(activity, (navigateState as DeepLink).url.value, true)
	val mainIntent: Intent = deeplinkIntent ?: MainIntentFactory.createIntent(
		activity,
		initialScreenContent
	)
	// Anything other than MainActivity is opened on top of MainActivity
	if (mainIntent.component?.shortClassName?.contains("MainActivity") == true) {
		activity.startActivity(mainIntent)
	} else {
		// The fresh main-screen intent goes first, so it sits under the resolved screen and Back
		// returns to it.
		activity.startActivities(
			arrayOf(
				MainIntentFactory.createIntent(
					activity,
					initialScreenContent
				),
				mainIntent
			)
		)
	}
	activity.finish()
}

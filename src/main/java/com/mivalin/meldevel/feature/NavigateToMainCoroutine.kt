package com.mivalin.meldevel.feature

import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import app.resource.HomeTabState
import kotlinx.coroutines.flow.first

/**
 * Opens MainActivity on the stored home tab and finishes the root screen.
 */
suspend fun navigateToMainCoroutine(
	activity: RootActivity,
	navigateState: RouteBase
) {
	val viewModel = activity.viewModel
	// Suspends until the home-tab setting is read; the main screen opens on the home tab when it is the chosen first tab.
	val isHome = (viewModel.homeTabRepository.homeTabSettingDataStore.catchingFlow.first() as HomeTabState).isInitTabHome
	val initialScreenContent =
		if (isHome) MainActivity.ScreenContent.HOME else MainActivity.ScreenContent.QUESTION
	// Throws ClassCastException unless navigateState is Main.
	val intent = MainIntentFactory.createIntent(
		activity,
		initialScreenContent,
		(navigateState as Main).userRegisteredEvent != null
	)
	activity.startActivity(intent)
	activity.finish()
}

package com.mivalin.meldevel.feature

import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Opens MainActivity on the stored home tab and finishes the root screen.
 */
suspend fun navigateToMainCoroutine(
	activity: RootActivity,
	navigateState: RouteBase
) {
	val viewModel = activity.viewModel
	// Suspends until the home-tab source emits once.
	val isHome = viewModel.homeTabRepository.localDataSource.homeTab.map { it.isHome }.first()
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

/*
 * Tracks which own-profile screen the navigation host is showing and opens related activities
 * through the nav controller's context. The current destination is read from the back stack flow
 * and cached. It is then matched against MyProfileDestination entries. For the favorites route,
 * the selected favorites tab decides which of the two favorites destinations is reported. Answer
 * and user taps start separate activities instead of navigating inside this host.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import answer.Answer
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import app.compose.screens.MyProfileDestination
import app.compose.screens.MyProfileFavoritesRoute

class MyProfileState(
    val initRoute: Any,
    val navController: NavHostController,
) {
    val context = navController.context

    /**
     * Holds the last non-null destination, so the initial null emission does not clear a
     * destination that was already seen.
     */
    private val currentDestinationState = mutableStateOf<NavDestination?>(null)
    /**
     * Starts on Questions. Writing it changes which favorites destination is reported without any
     * navigation.
     */
    val favoritesTabState = mutableStateOf(FavoriteKind.Questions)

    @Composable
    private fun getCurrentDestination(): NavDestination? {
        // The initial value is null until the flow emits. Collecting it recomposes the caller on
        // every back stack change.
        val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(null)
        backStackEntry.value?.let {
            currentDestinationState.value = it.destination
        }
        return currentDestinationState.value
    }

    @Composable
    fun getCurrentMyProfileDestination(): MyProfileDestination? {
        // The favorites route is checked first because it maps to two destinations. Only the tab
        // state can tell them apart, for example Articles gives MY_PROFILE_FAVORITES_ARTICLES.
        when (getCurrentDestination()?.hasRoute(MyProfileFavoritesRoute::class) == true) {
            true ->
                return when (favoritesTabState.value) {
                    FavoriteKind.Questions -> MyProfileDestination.MY_PROFILE_FAVORITES_QUESTIONS
                    FavoriteKind.Articles -> MyProfileDestination.MY_PROFILE_FAVORITES_ARTICLES
                }
            // Otherwise, entries are scanned in declaration order and the first one whose route
            // matches wins.
            false ->
                MyProfileDestination.entries.forEach { content ->
                    getCurrentDestination()?.let { navDestination ->
                        if (navDestination.hasRoute(content.route)) {
                            return content
                        }
                    }
                }
        }

        // Reached when there is no destination yet or no entry's route matches it.
        return null
    }

    fun openAnswer(
        answer: Answer,
        type: ReferrerType?,
    ) {
        // Opens the question screen scrolled to this answer; a null referrer type is sent as
        // ReferrerType.Invalid.
        val intent =
            QuestionShowIntentFactory.createIntent(
                context,
                questionId = answer.questionId.value,
                referrer = type ?: ReferrerType.Invalid,
                answerId = answer.id.value,
            )

        context.startActivity(intent)
    }

    fun openUserProfile(user: User) =
        context.startActivity(
            UserProfileActivity.newIntent(
                context,
                userId = user.id.value,
            ),
        )
}

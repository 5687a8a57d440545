/*
 * Registers the other user's profile graph. Invoking it with a NavGraphBuilder adds one
 * destination, whose content captures the constructor's callbacks and state each time it composes.
 * A tapped question becomes an intent with the User referrer and is started from
 * userProfileState.context.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.screens.UserProfileTopRoute
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory

/**
 * The other user's profile nav graph (UserProfileNavHost's builder): its one destination,
 * UserProfileTopRoute, shows UserProfileRoute. The edit action opens the profile edit screen
 * (ArticleTopActionFunction kind 26); an answered question opens its question page.
 */
class LambdaDispatcher(
    private val userNameLoaded: ClickCallback,
    private val userProfileState: UserProfileState,
    private val onTracked: ClickCallback,
    private val onError: (Throwable) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The destination is keyed by the UserProfileTopRoute type, so navigation must use that
        // route for this content to show.
        builder.composable<UserProfileTopRoute> {
            // dispatching receives Any?, so any value that is not a Question throws
            // ClassCastException on the cast.
            UserProfileRoute(
                onUserNameLoaded = userNameLoaded,
                articleAction = ArticleTopActionFunction(userProfileState, 26),
                dispatching = { question ->
                    userProfileState.context.startActivity(
                        QuestionShowIntentFactory.createIntent(
                            context = userProfileState.context,
                            questionId = (question as Question).id.value,
                            referrer = ReferrerType.User,
                        ),
                    )
                },
                onTracked = onTracked,
                onError = onError,
            )
        }
    }
}

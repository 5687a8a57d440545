/*
 * Acts as a one-argument callback on the profile screens, where kind fixes both the meaning of p0
 * and the type owner is cast to; a mismatch throws ClassCastException. Kinds 0 to 6 act on a
 * MyProfileState: they switch the favorites tab, open a user profile or an article, or launch the
 * user edit screen through a launcher passed in p0. Kind 7 and any other value instead treat p0 as
 * a Continuation and run a view-model load as a suspend call.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import app.meldevel.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kind selects which bound function reference this instance stands for.
class UserProfileDelegateFunction(
    private val kind: Int,
    private val owner: Any
) : Function1<Any?, Any?> {
    override operator fun invoke(p0: kotlin.Any?): kotlin.Any? {
        return when (kind) {
            0 -> {
                val favoriteKind = p0 as FavoriteKind

                (owner as MyProfileState).favoritesTabState.value = favoriteKind
                // The property assignment is not an expression, so Unit is returned explicitly as
                // the callback's result.
                Unit
            }
            1 -> {
                val user = p0 as User

                (owner as MyProfileState).openUserProfile(user)
            }
            2 -> {
                val article = p0 as Article
                val state = owner as MyProfileState

                state.context.startActivity(
                    AppHelpers.buildArticleIntent(
                        context = state.context,
                        articleId = article.id.value,
                    ),
                )
            }
            // Kinds 1, 3 and 4 run the same code, so changing only one of them makes those call
            // sites behave differently.
            3 -> {
                val user = p0 as User

                (owner as MyProfileState).openUserProfile(user)
            }
            4 -> {
                val user = p0 as User

                (owner as MyProfileState).openUserProfile(user)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = p0 as ManagedActivityResultLauncher<Intent, ActivityResult>
                val state = owner as MyProfileState

                launcher.launch(Intent(state.context, UserEditActivity::class.java))
            }
            // Same as kind 5: the edit screen is started through the launcher, so its
            // ActivityResult is delivered to the launcher's registered callback.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = p0 as ManagedActivityResultLauncher<Intent, ActivityResult>
                val state = owner as MyProfileState

                launcher.launch(Intent(state.context, UserEditActivity::class.java))
            }
            7 -> {
                val viewModel = owner as UserProfileViewModel
                @Suppress("UNCHECKED_CAST")
                val completion = p0 as Continuation<Any?>
                val block: suspend () -> Any? = { viewModel.refresh() }

                // Returns the refresh result directly, or returns COROUTINE_SUSPENDED and resumes
                // completion once refresh finishes.
                block.startCoroutineUninterceptedOrReturn(completion)
            }
            // Kind 13 (the last kind the app builds; the library kinds 8-12, 14, 15 and the old last
            // branch are in UserProfileDelegateFunctionLibraryInlines.kt).
            else -> {
                // Every kind above 7 ends up here, so owner must be an UnansweredMatchingViewModel
                // for all of them.
                val viewModel = owner as UnansweredMatchingViewModel
                @Suppress("UNCHECKED_CAST")
                val completion = p0 as Continuation<Any?>
                val block: suspend () -> Any? = { viewModel.loadMatchingQuestions() }

                block.startCoroutineUninterceptedOrReturn(completion)
            }
        }
    }
}

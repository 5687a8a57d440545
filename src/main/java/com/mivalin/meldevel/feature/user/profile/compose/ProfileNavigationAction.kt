/*
 * A no-argument function object that runs one profile action chosen by index. It either navigates
 * the receiver's nav controller to a favorites, liked answers or helpful answers route, or starts
 * the consent activity from a tutorial state's context.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import android.content.Intent
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentActivity
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import app.compose.screens.MyProfileFavoritesRoute
import app.compose.screens.MyProfileLikedAnswersRoute
import app.compose.screens.MyProfileMarkedHelpfulAnswersRoute
import app.tutorial.TutorialState

/**
 * The receiver is cast inside each branch: indices 0 to 2 need a MyProfileState and all others
 * need a TutorialState, or the cast throws ClassCastException.
 */
class ProfileNavigationAction(private val index: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val st = receiver as MyProfileState
                // Only index 0 changes state before navigating, setting the favorites tab to
                // questions.
                st.favoritesTabState.value =
                    FavoriteKind.Questions
                st.navController.navigate(MyProfileFavoritesRoute.INSTANCE)
            }

            1 -> {
                val st = receiver as MyProfileState
                st.navController.navigate(MyProfileLikedAnswersRoute.INSTANCE)
            }

            2 -> {
                val st = receiver as MyProfileState
                st.navController.navigate(MyProfileMarkedHelpfulAnswersRoute.INSTANCE)
            }

            // Index 3 and every other index, including negative ones, launch the same intent with
            // is_registered set to false.
            3 -> {
                val ctx = (receiver as TutorialState).context
                ctx.startActivity(
                    Intent(ctx, PersonalDataToThirdPartyConsentActivity::class.java)
                        .apply { putExtra("is_registered", false) }
                )
            }

            else -> {
                val ctx = (receiver as TutorialState).context
                ctx.startActivity(
                    Intent(ctx, PersonalDataToThirdPartyConsentActivity::class.java)
                        .apply { putExtra("is_registered", false) }
                )
            }
        }
    }
}

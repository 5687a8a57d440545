package com.mivalin.meldevel.feature.user.profile.compose

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.screens.MyProfileFavoritesRoute
import app.compose.screens.MyProfileLikedAnswersRoute
import app.compose.screens.MyProfileMarkedHelpfulAnswersRoute
import app.compose.screens.MyProfileTopRoute
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.feature.user.favorite.FavoritePager
import com.mivalin.meldevel.feature.user.profile.answer.compose.LikedAnswersRoute
import com.mivalin.meldevel.feature.user.profile.answer.compose.MarkedHelpfulAnswersRoute

/**
 * The own profile's nav graph (MyProfileNavHost's builder), the sibling of [LambdaDispatcher]: the top page
 * (MyProfileRoute; its menu opens the posted/shown histories (ArticleTopActionFunction kinds 24, 25) and the
 * three pages below (ProfileNavigationAction 0-2), its premium banner the subscribe page (DiagnosisChildProducer
 * kind 12), its links a custom tab (TopActionRefAdapter's MyProfileState branch)), the favorites pager, and the
 * liked / marked-helpful answers. Users open their profile (UserProfileDelegateFunction kinds 1, 3, 4), answers and
 * questions their question page (UserProfileAnswerClickHandler kinds 0-2).
 */
class MyProfileHostBuilder(
    private val state: MyProfileState,
    private val onTracked: ClickCallback,
    private val onError: (Throwable) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<MyProfileTopRoute> {
            MyProfileRoute(
                tutorialChild = DiagnosisChildProducer(state, 12),
                onNavigateTop = LikeAnswerLoadContinuation(state),
                onProfileDelegate = UserProfileDelegateFunction(5, state),
                onChildDelegate = UserProfileDelegateFunction(6, state),
                onArticleAction = ArticleTopActionFunction(state, 24),
                onArticleRefresh = ArticleTopActionFunction(state, 25),
                navigateEditProfile = ProfileNavigationAction(0, state),
                navigateEditChildren = ProfileNavigationAction(1, state),
                navigateAuRewardCampaign = ProfileNavigationAction(2, state),
                topActionRef = TopActionRefAdapter(1, state, MyProfileState::class.java, "openCustomTab", "openCustomTab(Ljava/lang/String;)V", 0, 30),
                onTracked = onTracked,
                onError = onError,
            )
        }
        builder.composable<MyProfileFavoritesRoute> {
            FavoritePager(
                onShowedPage = UserProfileDelegateFunction(0, state),
                answerClickHandler = UserProfileAnswerClickHandler(0, state),
                secondDelegate = UserProfileDelegateFunction(1, state),
                thirdDelegate = UserProfileDelegateFunction(2, state),
                onError = onError,
            )
        }
        builder.composable<MyProfileLikedAnswersRoute> {
            LikedAnswersRoute(
                clickHandler = UserProfileAnswerClickHandler(1, state),
                delegate = UserProfileDelegateFunction(3, state),
                onError = onError,
            )
        }
        builder.composable<MyProfileMarkedHelpfulAnswersRoute> {
            MarkedHelpfulAnswersRoute(
                clickHandler = UserProfileAnswerClickHandler(2, state),
                delegate = UserProfileDelegateFunction(4, state),
                onError = onError,
            )
        }
    }
}

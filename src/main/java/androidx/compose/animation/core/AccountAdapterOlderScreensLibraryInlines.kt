// Kinds 8 to 14, 16 to 28 and the last branch (any other kind) of androidx.compose.animation.core.AccountAdapter (the
// app's merged zero-argument callback). Nothing in the start's knot builds them: the older screens that build them
// call it by its R8 name b_2 (ArticleTopComposeLambda kind 13, HomeLazyListBuilder kinds 20, 21 and 27, and the
// older-screen inlines here kinds 18, 22 to 25), and several of their pieces stand nowhere (ArticleTopAction,
// StartUpdateCoroutine, c0_2, UnknownDeeplinkActivity.stability, MainActivity.ScreenContent.setInitCircleTopPage).
// Kept here as the class stood, out of the build, so that the kinds can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.animation.core

import action.ArticleTopAction
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.contextmenu.c
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionHandler
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopEvents
import com.mivalin.meldevel.feature.campaign.AuoneLinkViewModel
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.circle.chat.compose.SendFailureAction
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.deeplink.StartUpdateCoroutine
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity
import com.mivalin.meldevel.feature.home.compose.ArticleTopTabCircle
import com.mivalin.meldevel.feature.home.compose.ArticleTopTabFollow
import com.mivalin.meldevel.feature.home.compose.ArticleTopTabNews
import com.mivalin.meldevel.feature.home.compose.ArticleTopTabQuestion
import com.mivalin.meldevel.feature.home.compose.ArticleTopTabRecommend
import com.mivalin.meldevel.feature.home.compose.ArticleTopTabTrend
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeCircleTab
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.home.compose.logHomeEvent
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AuIdManager
import kotlinx.coroutines.c0_2
import app.circle.model.CircleListItem
import app.repository.PointRewardRepository

/**
 * Reads the AccountAdapter's kind, target and arg and runs the one action that kind selects,
 * casting target and arg to the types its branch expects. A mismatched type fails with
 * ClassCastException at the cast. Any kind with no branch of its own, 15 among them, drops into
 * the last branch, where target must be a HomeTopState and arg an AnalyticsTracker. Every branch
 * but kind 11 returns Unit.
 */
internal fun AccountAdapter.invokeOlderScreenKinds(): Any? {
        return when (kind) {
            // Kinds 8, 9, 12 and 13 only forward arg, cast to the callback's parameter type, to
            // the callback held in target.
            8 -> {
                (target as ArticleTopActionHandler).invoke(arg as ArticleTopAction)
                Unit
            }
            9 -> {
                (target as Function1<Article, Unit>).invoke(arg as Article)
                Unit
            }
            10 -> {
                (target as ArticleTopEvents).onClickedDailyMessageMore.invoke((arg as ArticleTopDailyMessageContent).dailyMessage)
                Unit
            }
            11 -> {
                val viewModel = target as AuoneLinkViewModel
                val repository = arg as PointRewardRepository
                // Kind 11 returns a new AuIdManager built from the view model's tracker and
                // auIdRepository and the repository in arg. Nothing here keeps it, so each call
                // yields a separate instance.
                AuIdManager(viewModel.tracker, viewModel.auIdRepository, repository)
            }
            12 -> {
                (target as Function1<Uri, Unit>).invoke(arg as Uri)
                Unit
            }
            13 -> {
                (target as Function1<SendFailureAction, Unit>).invoke(arg as SendFailureAction)
                Unit
            }
            14 -> {
                val navController = target as NavHostController
                val onBack = arg as Function0<Unit>
                // onBack runs only when popBackStack reports that nothing was popped; otherwise
                // the pop alone handles the press.
                if (!navController.popBackStack()) {
                    onBack.invoke()
                }
                Unit
            }
            // Kinds 16 and 17 pass just the circle of the CircleListItem, while kind 25 gives its
            // handler the whole item.
            16 -> {
                (target as TopActionRefAdapter).invoke((arg as CircleListItem).circle)
                Unit
            }
            17 -> {
                (target as c).invoke((arg as CircleListItem).circle)
                Unit
            }
            18 -> {
                val textState = target as TextFieldState
                val onCleared = arg as Function1<String, Unit>
                // Kind 18 empties the field as one edit: the whole range from 0 to its length is
                // replaced by empty text and committed. finishEditing sits in finally, so the
                // state leaves edit mode even if replace or commit throws.
                val edit = textState.startEdit()
                try {
                    edit.replace(0, edit.length, "")
                    textState.commitEdit(edit)
                } finally {
                    textState.finishEditing()
                }
                // onCleared learns of the empty text only after the edit has finished, and it is
                // skipped when the edit threw.
                onCleared.invoke("")
                Unit
            }
            19 -> {
                val activity = target as UnknownDeeplinkActivity
                val versionCheckParams = arg as ManagedActivityResultLauncher<Intent, ActivityResult>
                val stable = UnknownDeeplinkActivity.stability
                // Kind 19 builds a StartUpdateCoroutine from the activity and the launcher in arg,
                // and passes it on together with the activity's lifecycleScope.
                c0_2.z(
                    activity.lifecycleScope,
                    null,
                    null,
                    StartUpdateCoroutine(activity, versionCheckParams, null),
                    3
                )
                Unit
            }
            20 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as ArticleTopActionFunction
                // Kinds 20 to 24 and 27 share one shape: the adapter first receives a tab object
                // (News, Follow, Trend, Question, Recommend and Circle, in that kind order), then
                // the action from arg runs. The tab therefore reaches the adapter before the
                // follow-up action does; only the action's type differs between these kinds.
                adapter.invoke(ArticleTopTabNews)
                action.invoke()
                Unit
            }
            21 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as ArticleTopActionFunction
                adapter.invoke(ArticleTopTabFollow)
                action.invoke()
                Unit
            }
            22 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as ArticleTopActionFunction
                adapter.invoke(ArticleTopTabTrend)
                action.invoke()
                Unit
            }
            23 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as ActionLambda
                adapter.invoke(ArticleTopTabQuestion)
                action.invoke()
                Unit
            }
            24 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as Function0<Unit>
                adapter.invoke(ArticleTopTabRecommend)
                action.invoke()
                Unit
            }
            25 -> {
                (target as UiEventHandler).invoke(arg as CircleListItem)
                Unit
            }
            26 -> {
                (target as HomeActionHandler).invoke(arg as SearchQuery)
                Unit
            }
            27 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as ArticleTopActionFunction
                adapter.invoke(ArticleTopTabCircle)
                action.invoke()
                Unit
            }
            28 -> {
                (target as TopActionRefAdapter).invoke(arg as Question)
                Unit
            }
            else -> {
                // The last branch opens the circle screen from the home state's context, then logs
                // HomeCircleTab with the tracker in arg.
                val state = target as HomeTopState
                val analyticsTracker = arg as AnalyticsTracker
                // The initial circle top page is set to ALL before the intent is built, so it is
                // in place by the time the activity is started.
                MainActivity.ScreenContent.CIRCLE.setInitCircleTopPage(TopPage.ALL)
                MainActivity.createIntent(
                    state.context,
                    MainActivity.ScreenContent.CIRCLE
                ).also { state.context.startActivity(it) }
                // The home event is logged after startActivity is called, so a start that throws
                // skips the log.
                logHomeEvent(analyticsTracker, HomeCircleTab)
                Unit
            }
        }
}

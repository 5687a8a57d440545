package androidx.compose.animation.core

import action.ArticleTopAction
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.c
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import androidx.paging.compose.LazyPagingItems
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
import kotlinx.coroutines.channels.n
import app.circle.model.CircleListItem
import app.repository.PointRewardRepository

// Merged zero-argument callbacks; [kind] selects which one runs.
class AccountAdapter(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Function0<Any?> {

    /**
     * Each kind fixes the runtime types of target and arg. A mismatched pair throws
     * ClassCastException on invoke, not on construction. Kinds outside 0 to 28 all run the last
     * branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AnimateAsStateKt.a(target as n<Any?>, arg)
            1 -> LazyStaggeredGridItemProviderKt.b(target as State<Any?>, arg as LazyStaggeredGridState)
            2 -> TextFieldSelectionState.b(target as TextFieldSelectionState, arg as Handle)
            3 -> ComposerImpl.a(target as ComposerImpl, arg as MovableContentStateReference)
            4 -> Recomposer.d(target as MutableScatterSet<Any>, arg as ControlledComposition)
            5 -> CompositionErrorContextImpl.b(target as CompositionErrorContextImpl, arg)
            6 -> NavController.NavControllerNavigatorState.a(
                target as NavController.NavControllerNavigatorState,
                arg as NavBackStackEntry
            )
            7 -> DialogHostKt.d(target as DialogNavigator, arg as NavBackStackEntry)
            // Handler results are discarded, so these branches return Unit.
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
                // This branch returns the new AuIdManager instead of Unit, so callers of this kind
                // receive it.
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
                // popBackStack returns false when no entry could be popped. Only then does onBack
                // run, so the caller can leave the screen itself.
                if (!navController.popBackStack()) {
                    onBack.invoke()
                }
                Unit
            }
            15 -> {
                val items = target as LazyPagingItems<Any?>
                val onEmpty = arg as Function1<Any, Unit>
                // Nothing is called when there are no items or index 0 holds a null placeholder.
                // Otherwise the first item is passed on.
                if (items.itemCount > 0 && items.get(0) != null) {
                    val first = items.get(0)
                    onEmpty.invoke(first!!)
                }
                Unit
            }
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
                val edit = textState.startEdit()
                // finishEditing runs in finally, so the edit ends even if replace or commit throws
                // and the state is not left mid-edit.
                try {
                    // Replacing 0 until length removes every character. For text of length 5, the
                    // range 0 to 5 becomes empty.
                    edit.replace(0, edit.length, "")
                    textState.commitEdit(edit)
                } finally {
                    textState.finishEditing()
                }
                // This runs only after the cleared text is committed and editing has finished, and
                // it always receives the empty string.
                onCleared.invoke("")
                Unit
            }
            19 -> {
                val activity = target as UnknownDeeplinkActivity
                val versionCheckParams = arg as ManagedActivityResultLauncher<Intent, ActivityResult>
                val stable = UnknownDeeplinkActivity.stability
                // The coroutine is launched in the activity's lifecycleScope, so it is cancelled
                // when the activity is destroyed.
                c0_2.z(
                    activity.lifecycleScope,
                    null,
                    null,
                    StartUpdateCoroutine(activity, versionCheckParams, null),
                    3
                )
                Unit
            }
            // Kinds 20 to 24 and 27 share one shape: select a tab through the adapter first, then
            // run the follow-up action. They differ only in the tab and the action's type.
            20 -> {
                val adapter = target as TopActionRefAdapter
                val action = arg as ArticleTopActionFunction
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
                val state = target as HomeTopState
                val analyticsTracker = arg as AnalyticsTracker
                // The initial circle page is set before the intent is created and started.
                MainActivity.ScreenContent.CIRCLE.setInitCircleTopPage(TopPage.ALL)
                MainActivity.createIntent(
                    state.context,
                    MainActivity.ScreenContent.CIRCLE
                ).also { state.context.startActivity(it) }
                // The event is logged only after startActivity returns. If startActivity throws,
                // no event is recorded.
                logHomeEvent(analyticsTracker, HomeCircleTab)
                Unit
            }
        }
    }
}

package androidx.compose.animation.core

import android.content.Context
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.paging.compose.LazyPagingItems
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadRoot
import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.ComposeArticleAdapter
import com.mivalin.meldevel.feature.article.TrendArticlesActivity
import com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda
import com.mivalin.meldevel.feature.article.feed.LoadStateItemContent
import com.mivalin.meldevel.feature.article.feed.PagingItemKeyProvider
import com.mivalin.meldevel.feature.article.top.ArticleTopFragment
import com.mivalin.meldevel.feature.article.top.ArticleTopLifecycleHandler
import com.mivalin.meldevel.feature.article.top.NavigationEventHandler
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopEvents
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageCallback
import com.mivalin.meldevel.feature.circle.chat.compose.ChatTab
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraCloseUrl
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraLinkEvent
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraLinkUrl
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraUrl
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraUtils
import com.mivalin.meldevel.feature.circle.chat.compose.CircleThreadListItemClickEvent
import com.mivalin.meldevel.feature.circle.chat.compose.CircleThreadReplyButtonClickEvent
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import app.navigation.ArticleTab

/** Single-argument callback whose behaviour is selected by [kind], using the two captured values. */
class CaptureDispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every kind casts the captured values and the argument to fixed types, so a kind paired
        // with the wrong captures throws ClassCastException. Any kind outside 0 to 28 falls
        // through to the last branch rather than failing.
        return when (kind) {
            // Kinds 0-18 were the libraries' own callbacks (compose animation, foundation, runtime, ui text,
            // fragment view binding, navigation, coroutines' lock) that R8 merged here; the libraries build their own,
            // and they stand in app/r8inlines/CaptureDispatchFunctionLibraryInlines.kt, out of the build.
            in 0..18 -> Unit
            19 -> {
                val adapter = first as ComposeArticleAdapter
                val article = second as Article
                // The id value is narrowed with toInt because the click callback takes an Int.
                adapter.onArticleClick.invoke(article.id.value.toInt())
                Unit
            }
            20 -> {
                val activity = first as TrendArticlesActivity
                // The RecyclerView is held only as a View, because only its context is needed to
                // open the article.
                val view: View = second as RecyclerView

                val articleId = arg as Int
                activity.tracker.trackArticleClick(articleId, ReferrerType.TrendArticles)
                val context = view.context
                activity.navigator.openArticle(context, articleId)
                Unit
            }
            21 -> {
                val trendArticles = first as LazyPagingItems<Article>
                val profileCallback = second as UserProfileDelegateFunction

                val scope = arg as LazyListScope
                // The item count is read once here, so items loaded later appear only when this
                // scope builder runs again.
                scope.items(
                    trendArticles.itemCount,
                    PagingItemKeyProvider(trendArticles, 0),
                    itemContent = composableLambdaInstance(14959435, true, ArticleFeedContentLambda(0, trendArticles, profileCallback)),
                )
                // A single trailing item after the articles shows the paging load state.
                scope.item(
                    content = composableLambdaInstance(871052418, true, LoadStateItemContent(trendArticles, 0)),
                )
                Unit
            }
            22 -> {
                val tab = first as ArticleTab?
                val fragment = second as ArticleTopFragment
                // Screen and event tracking are skipped while there is no tab.
                if (tab != null) {
                    fragment.tracker.logEvent("ArticlesShow", emptyMap())
                    fragment.tracker.trackScreen("/articles", "\u3088\u307f\u3082\u306eTop")
                }
                // Returned whether or not the tab was null. Only the tracking above depends on the
                // tab.
                ArticleTopLifecycleHandler(0)
            }
            23 -> {
                val interactionListener = first as ArticleTopEvents
                val content = second as MutableState<CheerLetter?>

                val letter = arg as CheerLetter
                // The cheer letter is stored in the state before the listener is invoked, so the
                // listener can read the new value.
                content.value = letter
                interactionListener.onClickedCheerLetter.invoke(letter)
                Unit
            }
            24 -> {
                val close = first as () -> Unit
                val tracker = second as AnalyticsTracker

                when (val url = arg as BelroTraUrl) {
                    BelroTraCloseUrl -> close.invoke()
                    is BelroTraLinkUrl -> {
                        // Raw ids from the URL are wrapped in their typed ids before logging.
                        BelroTraUtils.logBelroTraEvent(tracker, BelroTraLinkEvent(CircleId(url.circleId), url.messageId, User.Id(url.authorId), url.threadId))
                        close.invoke()
                    }
                }
                // Returns true for both URL shapes, so the caller always sees the URL as handled.
                // Close runs in both cases, and for a link only after the event is logged.
                true
            }
            25 -> {
                val onChatMenuClickCustomContent = first as ChatMessageCallback
                val onHeadBelroTraThreadButtonClickNextFrame = second as NavigationEventHandler

                val item = arg as BelroTra
                // The menu callback runs before the navigation event is sent, in all three thread
                // branches.
                onChatMenuClickCustomContent.invoke(item)
                onHeadBelroTraThreadButtonClickNextFrame.invoke(CircleThreadReplyButtonClickEvent(item.circleId, item.messageId))
                Unit
            }
            26 -> {
                val onChatMenuClickCustomContent = first as ChatMessageCallback
                val onAllBelroTraThreadButtonClickNextFrame = second as NavigationEventHandler

                val item = arg as BelroTraThreadRoot
                onChatMenuClickCustomContent.invoke(item)
                // Same as the next branch except for the tab: ALL here, POSTED there.
                onAllBelroTraThreadButtonClickNextFrame.invoke(CircleThreadListItemClickEvent(item.circleId, item.messageId, ChatTab.ALL))
                Unit
            }
            27 -> {
                val onChatMenuClickCustomContent = first as ChatMessageCallback
                val onMyBelroTraThreadButtonClickNextFrame = second as NavigationEventHandler

                val item = arg as BelroTraThreadRoot
                onChatMenuClickCustomContent.invoke(item)
                onMyBelroTraThreadButtonClickNextFrame.invoke(CircleThreadListItemClickEvent(item.circleId, item.messageId, ChatTab.POSTED))
                Unit
            }
            28 -> {
                val state = first as TextFieldState
                val onQueryChange = second as (String) -> Unit

                val newQuery = arg as String
                state.edit {
                    // Replaces the whole current text from 0 to its length, so an empty query
                    // clears the field. The field is updated before the listener is told about the
                    // new query.
                    replace(0, length, newQuery)
                }
                onQueryChange.invoke(newQuery)
                Unit
            }
            else -> {
                val focusManager = first as FocusManager
                val onSearch = second as (String) -> Unit

                val searchQuery = arg as String
                // Focus is cleared before the search callback runs, so the callback sees the field
                // already unfocused.
                focusManager.clearFocus()
                onSearch.invoke(searchQuery)
                Unit
            }
        }
    }
}

// Moved unchanged from androidx.compose.animation.core.CaptureDispatchFunction (the app's merged single-argument
// lambda class that R8 named animation.core.h_2): kinds that nothing the app runs builds. Kind 20 (an older trend
// article list's click; TrendArticlesActivity now tracks and opens the article in its own adapter lambda), kinds 22
// and 23 (an older article top's lifecycle handler and cheer letter click; 23 is built only by ArticleTopLazyContent,
// which the start does not reach), kinds 24-27 (an older circle chat's link-url and thread click callbacks:
// BelroTraUrl, NavigationEventHandler, CircleThread*ClickEvent stand nowhere).
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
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

@Suppress("UNCHECKED_CAST")
internal class CaptureDispatchFunctionOlderScreenKinds(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            20 -> {
                val activity = first as TrendArticlesActivity
                // The RecyclerView serves only to supply a Context for opening the article.
                val view: View = second as RecyclerView

                // arg must be a non-null Int article id; a null arg throws at this cast before
                // anything is tracked.
                val articleId = arg as Int
                // The click is tracked with the TrendArticles referrer before the article is
                // opened, so the event is sent even if opening then throws.
                activity.tracker.trackArticleClick(articleId, ReferrerType.TrendArticles)
                val context = view.context
                activity.navigator.openArticle(context, articleId)
                Unit
            }
            22 -> {
                // The tab may be null, and it is only tested for null, never otherwise read.
                val tab = first as ArticleTab?
                val fragment = second as ArticleTopFragment
                // A null tab skips the ArticlesShow event and the screen tracking for /articles,
                // but a handler is still built and returned.
                if (tab != null) {
                    fragment.tracker.logEvent("ArticlesShow", emptyMap())
                    fragment.tracker.trackScreen("/articles", "\u3088\u307f\u3082\u306eTop")
                }
                // The handler is built with 0 on every call, whatever the tab.
                ArticleTopLifecycleHandler(0)
            }
            23 -> {
                val interactionListener = first as ArticleTopEvents
                val content = second as MutableState<CheerLetter?>

                val letter = arg as CheerLetter
                // The tapped letter is stored in the state before onClickedCheerLetter runs, so
                // anything that reads the state during the callback already sees it.
                content.value = letter
                interactionListener.onClickedCheerLetter.invoke(letter)
                Unit
            }
            24 -> {
                val close = first as () -> Unit
                val tracker = second as AnalyticsTracker

                // Kind 24 returns true for every URL. The close URL only closes; a link URL is
                // logged first and then closed; a BelroTraUrl of any other type does nothing.
                when (val url = arg as BelroTraUrl) {
                    BelroTraCloseUrl -> close.invoke()
                    is BelroTraLinkUrl -> {
                        // circleId and authorId are wrapped as CircleId and User.Id, while
                        // messageId and threadId go into the event unchanged.
                        BelroTraUtils.logBelroTraEvent(tracker, BelroTraLinkEvent(CircleId(url.circleId), url.messageId, User.Id(url.authorId), url.threadId))
                        close.invoke()
                    }
                }
                true
            }
            25 -> {
                val onChatMenuClickCustomContent = first as ChatMessageCallback
                val onHeadBelroTraThreadButtonClickNextFrame = second as NavigationEventHandler

                val item = arg as BelroTra
                // Kinds 25 to 27 keep one order: the chat callback receives the item, then the
                // navigation handler receives a click event built from the item's circleId and
                // messageId.
                onChatMenuClickCustomContent.invoke(item)
                // Kind 25 is for a BelroTra and sends a reply-button event, which carries no tab.
                onHeadBelroTraThreadButtonClickNextFrame.invoke(CircleThreadReplyButtonClickEvent(item.circleId, item.messageId))
                Unit
            }
            26 -> {
                val onChatMenuClickCustomContent = first as ChatMessageCallback
                val onAllBelroTraThreadButtonClickNextFrame = second as NavigationEventHandler

                val item = arg as BelroTraThreadRoot
                onChatMenuClickCustomContent.invoke(item)
                // Kinds 26 and 27 take a BelroTraThreadRoot and differ only in the tab of the
                // list-item event: ALL here and POSTED for kind 27.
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
            else -> Unit
        }
    }
}

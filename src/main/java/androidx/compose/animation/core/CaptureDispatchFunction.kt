/*
 * Handles several unrelated one-argument callbacks through a single function object. An integer
 * kind picks the behaviour, and the two captured values and the argument are cast to the types
 * that kind expects. Kinds 0 to 18 and 20 and 22 to 27 do nothing. The working kinds open an
 * article by id, fill a lazy list with paged trend articles and a load-state footer, or update a
 * search query. Every branch returns Unit, and a value of the wrong type fails with
 * ClassCastException at its cast.
 */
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
import androidx.compose.runtime.currentComposer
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
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopEvents
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageCallback
import com.mivalin.meldevel.feature.circle.chat.compose.ChatTab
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
    /**
     * Casts to generic and function types such as LazyPagingItems<Article> cannot be checked at
     * runtime, so a wrong element type only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The when is exhaustive through else, so every kind, including negative or unknown ones,
        // reaches some branch.
        return when (kind) {
            // Kinds 0-18 were the libraries' own callbacks (compose animation, foundation, runtime, ui text,
            // fragment view binding, navigation, coroutines' lock) that R8 merged here; the libraries build their own,
            // and they stand in CaptureDispatchFunctionLibraryInlines.kt, out of the build.
            in 0..18 -> Unit
            19 -> {
                val adapter = first as ComposeArticleAdapter
                val article = second as Article
                // The article's id value is narrowed with toInt() before it reaches the adapter's
                // Int-taking click callback.
                adapter.onArticleClick.invoke(article.id.value.toInt())
                Unit
            }
            21 -> {
                val trendArticles = first as LazyPagingItems<Article>
                val profileCallback = second as UserProfileDelegateFunction

                // arg must be a LazyListScope, so this kind is only usable as the content block of
                // a lazy list.
                val scope = arg as LazyListScope
                // One entry per index below itemCount, keyed by PagingItemKeyProvider; each entry
                // calls ArticleFeedContentLambda directly, passing the current composer and a zero
                // flags value itself.
                scope.items(
                    trendArticles.itemCount,
                    PagingItemKeyProvider(trendArticles, 0) as (Int) -> Any,
                    itemContent = { index -> ArticleFeedContentLambda(0, trendArticles, profileCallback)(this, index, currentComposer, 0) },
                )
                // Added after the articles, so with 20 loaded articles the load-state content is
                // the 21st entry, below the last article.
                scope.item(
                    content = { with(LoadStateItemContent(trendArticles, 0)) { invoke() } },
                )
                Unit
            }
            // Kinds 20 and 22-27 (an older trend article list's click, an older article top's lifecycle and
            // cheer letter callbacks, an older circle chat's link and thread callbacks) stand in
            // CaptureDispatchFunctionOlderScreensLibraryInlines.kt (out of the build): nothing
            // the app runs builds them.
            20, 22, 23, 24, 25, 26, 27 -> Unit
            28 -> {
                val state = first as TextFieldState
                val onQueryChange = second as (String) -> Unit

                val newQuery = arg as String
                // Replacing the range 0 to length swaps the whole buffer, for example "cat"
                // becomes "dog" through replace(0, 3, "dog"); an empty newQuery clears the field.
                state.edit {
                    replace(0, length, newQuery)
                }
                // Runs after the edit, so the listener is called once the state already holds the
                // new text.
                onQueryChange.invoke(newQuery)
                Unit
            }
            else -> {
                // Any kind not matched above, such as 29 or -1, needs a FocusManager and a String
                // callback here, or the cast throws.
                val focusManager = first as FocusManager
                val onSearch = second as (String) -> Unit

                val searchQuery = arg as String
                // Focus is released before onSearch runs, so the search starts with no field
                // focused.
                focusManager.clearFocus()
                onSearch.invoke(searchQuery)
                Unit
            }
        }
    }
}

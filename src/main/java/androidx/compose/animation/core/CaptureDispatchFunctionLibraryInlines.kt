// Moved unchanged from androidx.compose.animation.core.CaptureDispatchFunction (the app's merged single-argument
// lambda class that R8 named animation.core.h_2): kinds 0-18 were the libraries' own lambdas (compose animation,
// foundation's context menu, runtime, ui text, fragment view binding, navigation, a coroutine lock) that call their
// internals; the libraries build their own and nothing in the app builds these kinds.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.animation.core

import android.content.Context
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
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
import sync.LockWaiter
import sync.OwnerLock

/**
 * The casts to generic types below are unchecked: only the raw class is tested. A wrong type
 * argument therefore gets past the cast here and fails later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal class CaptureDispatchFunctionLibraryInlines(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each branch from 0 to 17 passes first, second and arg, in that order, to one library
        // helper and returns what that helper returns. Kinds 0 to 5 take two animation objects
        // plus a scope as arg: an AnimationScope for kind 1 and a DisposableEffectScope for the
        // rest.
        return when (kind) {
            0 -> InfiniteTransitionKt.a(first as InfiniteTransition, second as InfiniteTransition.TransitionAnimationState<*, *>, arg as DisposableEffectScope)
            1 -> SuspendAnimationKt.f(first as (Any?, Any?) -> Unit, second as TwoWayConverter<Any?, AnimationVector>, arg as AnimationScope<Any?, AnimationVector>)
            2 -> Transition.d(first as CoroutineScope, second as Transition<*>, arg as DisposableEffectScope)
            3 -> TransitionKt.b(first as Transition<*>, second as Transition<*>, arg as DisposableEffectScope)
            4 -> TransitionKt.a(first as Transition<*>, second as Transition<*>.DeferredAnimation<*, *>, arg as DisposableEffectScope)
            5 -> TransitionKt.e(first as Transition<*>, second as Transition<*>.TransitionAnimationState<*, *>, arg as DisposableEffectScope)
            // Kind 6 takes a no-argument callback, the ContextMenuState and the tap position as an
            // Offset.
            6 -> ContextMenuArea_androidKt.d(first as () -> Unit, second as ContextMenuState, arg as Offset)
            // Kind 7 accepts null for both second and arg, since both are cast to Throwable?.
            // Kinds 8 and 9 pass arg on untyped.
            7 -> Recomposer.c(first as Recomposer, second as Throwable?, arg as Throwable?)
            8 -> Recomposer.b(first as ControlledComposition, second as MutableScatterSet<Any>, arg)
            9 -> Operations.a(first as Operations, second as String, arg)
            // Kind 10 needs a non-null Int as arg, while the ClassLoader in second may be null.
            10 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader?, arg as Int)
            // Kinds 11 and 12 pair a resolver or its cache with a TypefaceRequest. Kind 11 takes a
            // callback for the TypefaceResult as arg, and kind 12 takes the TypefaceResult itself.
            11 -> FontFamilyResolverImpl.a(first as FontFamilyResolverImpl, second as TypefaceRequest, arg as (TypefaceResult) -> Unit)
            12 -> TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, arg as TypefaceResult)
            // Kind 13 casts both first and arg to EditCommand, with the EditProcessor between them
            // as second.
            13 -> EditProcessor.a(first as EditCommand, second as EditProcessor, arg as EditCommand)
            // Kind 14 allows a null Fragment. Its second is an inflate function that takes an
            // inflater, a parent and an attach flag and returns a ViewBinding; its arg is the
            // Context.
            14 -> AndroidViewBindingKt.j(first as Fragment?, second as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding, arg as Context)
            // Kinds 15 to 17 take navigation objects, and 16 and 17 take a DisposableEffectScope
            // as arg, as the animation kinds do.
            15 -> NavController.c(first as NavDestination, second as NavController, arg as NavOptionsBuilder)
            16 -> NavHostKt.r(first as State<*>, second as ComposeNavigator, arg as DisposableEffectScope)
            17 -> NavHostKt.x(first as NavHostController, second as LifecycleOwner, arg as DisposableEffectScope)
            // Kind 18 ignores arg, unlocks the captured OwnerLock with the owner held by the
            // captured LockWaiter, and returns Unit. Any kind with no branch, above 18 or below 0,
            // also returns Unit but touches none of its values.
            18 -> {
                val lock = first as OwnerLock
                val waiter = second as LockWaiter
                lock.unlock(waiter.owner)
                Unit
            }
            else -> Unit
        }
    }
}

// R8 merged these kinds into com.mivalin.meldevel.feature.user.DispatchLambda: navigation-fragment's fragment
// lifecycle observer and its disposer (kind 21), savedstate's bundle decoding (kind 23) and compose-ui-tooling's PreviewAnimationClock transition lookups
// (kinds 27, 28 and the old last branch). The libraries build their own; nothing in the app builds these kinds.
// Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.user

import android.content.Context
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.a
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomRawQuery
import androidx.room.util.SQLiteStatementUtil
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import app.binding.UserSettingBinding
import callback.BiCallback
import callback.ClickCallback
import app.circle.model.CircleAdditionalInfo
import app.circle.model.BelroTra
import app.circle.model.BelroTraAuthor
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.BelroTraThreadInfo
import app.circle.model.BelroTraThreadRoot
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.circle.model.CircleListItem
import app.circle.model.CircleSortIndex
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda
import com.mivalin.meldevel.feature.circle.chat.compose.LifecycleEffectResult
import com.mivalin.meldevel.feature.question.feed.compose.ContentSlotLambda
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import com.mivalin.meldevel.feature.user.profile.compose.ProfileInitLambda
import com.mivalin.meldevel.feature.video.compose.VideoWatchTrackingInfo
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel
import com.mivalin.meldevel.feature.video.scrollable.VideoPlayRecorder
import com.mivalin.meldevel.feature.webview.AbstractWebViewBase
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import com.mivalin.meldevel.feature.webview.TitleSucceeded
import com.mivalin.meldevel.feature.webview.WebViewFailed
import com.mivalin.meldevel.feature.webview.WebViewLoading
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.DaoHolder
import com.mivalin.meldevel.infra.local.database.dao.RowsPagingSource
import com.mivalin.meldevel.ui.compose.AdStateHolder
import com.mivalin.meldevel.ui.compose.FailedToLoad
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import converters.AppHelpers
import circle.compose.content.FunctionDispatcher
import effects.ObserverDisposer
import handlers.DiagnosisCompletionHandler
import images.loadCoilImageWithFallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose.ComposableLambda2
import logging.AppLogger
import user.settings.SettingItem
import notice.SnackMessage
import app.model3.VideoMode
import app.local.resource.SponsoredVideoWatchHistoryResource
import app.compose.screens.MyProfileDestination
import app.compose.screens.UserProfileScreen
import serializers.ValueSerializer
import views.setGone
import views.show

/**
 * A one-argument function with two values fixed at construction. kind picks the branch, and owner
 * and capture are cast to whatever that branch needs, so a value of the wrong type throws
 * ClassCastException when the function is invoked.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambdaLibraryInlines(
    private val kind: Int,
    private val owner: Any?,
    private val capture: Any?,
) : (Any?) -> Any? {
    /**
     * Kinds 21, 23, 27 and 28 have their own branches. Every other kind, known or not, falls into
     * the last branch. Kind 21 ignores the call argument p1; every other branch passes it on.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        21 -> {
            // The owner must be a LifecycleOwner and capture a list. The elements of the list are
            // not checked here, because the cast is to a star-projected List.
            val owner = owner as LifecycleOwner
            val fragments = capture as List<*>
            // The observer is built from the list and the constant 8. It is registered on the
            // owner's lifecycle before the disposer is created, so it is already registered when
            // the caller receives the disposer.
            val observer = androidx.navigation.fragment.b_2(fragments, 8)
            owner.lifecycle.addObserver(observer)
            // The returned disposer keeps together the owner, the registered observer and the same
            // list instance that built the observer.
            ObserverDisposer(owner, observer, fragments)
        }

        // Kind 23 passes the serializer, the configuration and the bundle argument to a, in that
        // order, and returns a's result. p1 is cast to a non-null Bundle, so a null argument
        // throws.
        23 -> a(
            owner as ValueSerializer<*>,
            capture as SavedStateConfiguration,
            p1 as Bundle
        )

        // Kind 27 hands p1 through without a cast, so it may be null or of any type. Here owner is
        // the infinite-transition search info and capture is the clock.
        27 -> PreviewAnimationClock.g(
            owner as AnimationSearch.InfiniteTransitionSearchInfo,
            capture as PreviewAnimationClock,
            p1
        )

        // Kind 28 reverses the roles: owner is the clock and capture is a String, and p1 again
        // passes through uncast. The last branch takes animate-as-state search info together with
        // the clock, in the same order as kind 27.
        28 -> PreviewAnimationClock.h(
            owner as PreviewAnimationClock,
            capture as String,
            p1
        )

        else -> PreviewAnimationClock.d(
            owner as AnimationSearch.AnimateXAsStateSearchInfo,
            capture as PreviewAnimationClock,
            p1
        )
    }
}

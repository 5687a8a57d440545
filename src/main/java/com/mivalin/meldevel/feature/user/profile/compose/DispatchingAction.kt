/*
 * Packs many small callbacks into one class: the constructor captures an id plus two untyped
 * values, and each call to invoke casts those values to the types that id expects and runs only
 * that id's behaviour. Holds no state beyond the three constructor values. A receiver or action of
 * the wrong type for its id fails with ClassCastException when invoke runs, not when the instance
 * is built.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.navOptions
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState
import com.mivalin.meldevel.infra.repository.VideoRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.VideoPagingSource
import com.mivalin.meldevel.ui.compose.AdReady
import com.mivalin.meldevel.ui.compose.AdEventState
import com.mivalin.meldevel.util.AppStateHolder
import com.mivalin.meldevel.util.NetworkStateCallback
import com.google.android.gms.ads.admanager.AdManagerAdView
import android.net.ConnectivityManager
import diagnosis2.DiagnosisViewModel
import com.mivalin.meldevel.domain.entity.TabCategory
import user.settings.SettingItem
import viewutil.show
import app.tutorial.navigation.TutorialDefaultGraph
import app.tutorial.TutorialState

/**
 * Shared zero-argument callback; [actionId] selects which behaviour runs
 * with the captured [receiver] and [action].
 */
class DispatchingAction(
    private val actionId: Int,
    private val receiver: Any?,
    private val action: Any?,
) : () -> Any? {
    /**
     * Only ids 2 and 4 return a meaningful value; every other id returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (actionId) {
            // These ids treat the receiver as a one-argument function and pass the action straight
            // to it; whatever that function returns is dropped.
            0, 1, 9, 10, 11, 12, 17, 18 -> {
                (receiver as (Any?) -> Any?).invoke(action)
                Unit
            }
            // Gives the page count only while the pickup tab is the receiver; any other receiver yields 0.
            2 -> if (receiver is TabCategory.Pickup) (action as PickupItemSource).getDistinctItems().size else 0
            // The float is truncated toward zero before the call, so 2.9f reaches the receiver as
            // 2 and -2.9f as -2.
            3 -> {
                (receiver as (Any?) -> Any?).invoke((action as MutableFloatState).floatValue.toLong())
                Unit
            }
            4 -> {
                val repository = receiver as VideoRepositoryImpl
                // A new paging source is built on each call from the repository's api and its
                // cached recommended list. When the cache has no entry under that key, paging
                // starts from an empty list. The action may be null.
                VideoPagingSource(
                    repository.api,
                    repository.cache["RECOMMEND_VIDEO_CACHE_KEY"] ?: emptyList(),
                    action as SettingItem?,
                )
            }
            5 -> {
                val holder = receiver as AppStateHolder
                val callback = action as NetworkStateCallback
                // Unregisters the callback through the ConnectivityManager obtained from the
                // holder's context.
                holder.context.getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(callback)
                Unit
            }
            // Ids 6-8 (kotlinx-serialization descriptor building) are in
            // DispatchingActionLibraryInlines.kt.
            13 -> {
                val sendState = receiver as MessageSendState
                val visibleState = action as MutableState<Boolean>
                // Only DEFAULT and DELETE_ERROR set the flag to true. The other three states leave
                // it unchanged, so this branch never hides anything.
                when (sendState) {
                    MessageSendState.DEFAULT, MessageSendState.DELETE_ERROR -> visibleState.value = true
                    MessageSendState.SENDING, MessageSendState.DELETING, MessageSendState.SEND_ERROR -> Unit
                }
                Unit
            }
            // Hands only the delete state's selected tags to the receiver function, not the whole
            // state.
            14 -> {
                (receiver as (Any?) -> Any?).invoke((action as DeleteState).selectedTags)
                Unit
            }
            15 -> {
                val adView = receiver as AdManagerAdView
                val holder = action as AdEventState
                // The loaded view is shown before the holder's state is replaced with a fresh AdReady.
                adView.show()
                holder.state.value = AdReady()
                Unit
            }
            16 -> {
                val tutorialState = receiver as TutorialState
                // The options are built inside a navOptions block and then passed to navigate with
                // the tutorial graph. The action must be non-null here.
                val options = navOptions { androidx.compose.foundation.lazy.staggeredgrid.d(action!!, 3)(this) }
                tutorialState.navController.navigate(TutorialDefaultGraph.INSTANCE, options)
                Unit
            }
            else -> {
                (receiver as DiagnosisViewModel).diagnosisHolder.value = action as Diagnosis
                Unit
            }
        }
}

package com.mivalin.meldevel.feature.user.profile.compose

import ads.AdViews
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.navOptions
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda
import com.mivalin.meldevel.infra.repository.VideoRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.VideoPagingSource
import com.mivalin.meldevel.ui.compose.AdReady
import com.mivalin.meldevel.ui.compose.AdViewHolder
import com.mivalin.meldevel.util.AppStateHolder
import com.mivalin.meldevel.util.NetworkStateCallback
import com.google.android.gms.ads.admanager.AdManagerAdView
import device.AndroidContextUtils
import diagnosis2.DiagnosisViewModel
import feed.FeedTab
import feed.PickupTab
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
     * Only ids 2, 4, 6, 7 and 8 return a meaningful value; every other id returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (actionId) {
            // These ids pass action unchanged to the receiver function and discard its result.
            0, 1, 9, 10, 11, 12, 17, 18 -> {
                (receiver as (Any?) -> Any?).invoke(action)
                Unit
            }
            // Gives the page count only for a PickupTab receiver; any other receiver yields 0.
            2 -> if (receiver is PickupTab) (action as PickupItemSource).pageCount() else 0
            3 -> {
                (receiver as (Any?) -> Any?).invoke((action as MutableFloatState).floatValue.toLong())
                Unit
            }
            4 -> {
                // A missing entry for the recommend cache key falls back to an empty list.
                val repository = receiver as VideoRepositoryImpl
                VideoPagingSource(
                    repository.remoteDataSource,
                    repository.cache["RECOMMEND_VIDEO_CACHE_KEY"] ?: emptyList(),
                    action as FeedTab,
                )
            }
            5 -> {
                val holder = receiver as AppStateHolder
                val callback = action as NetworkStateCallback
                AndroidContextUtils.connectivityManager(holder.context).unregisterNetworkCallback(callback)
                Unit
            }
            6 -> {
                val serializer = receiver as hp.a0_2
                val serialName = action as String
                val values = serializer.a
                val descriptor: hp.f1_2 = hp.z(serialName, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                descriptor
            }
            7 -> ve.b_2.g(receiver as String, fp.m.v, arrayOf<fp.g_2>(), DispatchingLambda(action, 29))
            8 -> {
                // Maps every alternative element name to its index, rejecting duplicates.
                val descriptor = receiver as fp.g_2
                val json = action as ip.c
                val namesMap = LinkedHashMap<String, Int>()
                kotlinx.serialization.json.internal.l_2.n(descriptor, json)
                val elementsCount = descriptor.d()
                for (index in 0 until elementsCount) {
                    val jsonNames =
                        kotlin.collections.u.V0(descriptor.f(index).filterIsInstance<ip.v>()) as ip.v?
                    jsonNames?.names()?.forEach { name ->
                        val elementKind = if (descriptor.kind == fp.l_2.s) "enum value" else "property"
                        // A name that is already mapped throws, naming both the new element and
                        // the one recorded first.
                        if (namesMap.containsKey(name)) {
                            throw dp.o(
                                "The suggested name '" + name + "' for " + elementKind + " " + descriptor.e(index) +
                                    " is already one of the names for " + elementKind + " " +
                                    descriptor.e((kotlin.collections.j0_2.G(name, namesMap) as Number).toInt()) +
                                    " in " + descriptor,
                            )
                        }
                        namesMap[name] = index
                    }
                }
                // When no element has alternative names, the shared empty map is returned instead
                // of the allocated one.
                if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }
            13 -> {
                val sendState = receiver as MessageSendState
                val visibleState = action as MutableState<Boolean>
                when (sendState) {
                    // Only the default and delete-error states set the flag to true; the other
                    // states leave it unchanged.
                    MessageSendState.DEFAULT, MessageSendState.DELETE_ERROR -> visibleState.value = true
                    MessageSendState.SENDING, MessageSendState.DELETING, MessageSendState.SEND_ERROR -> Unit
                }
                Unit
            }
            14 -> {
                (receiver as (Any?) -> Any?).invoke((action as DeleteState).tag)
                Unit
            }
            15 -> {
                val adView = receiver as AdManagerAdView
                val holder = action as AdViewHolder
                // The view is released before the holder's state is replaced with a fresh AdReady.
                AdViews.release(adView)
                holder.state.value = AdReady()
                Unit
            }
            16 -> {
                val tutorialState = receiver as TutorialState
                val options = navOptions(androidx.compose.foundation.lazy.staggeredgrid.d(action, 3))
                tutorialState.navController.navigate(TutorialDefaultGraph, options)
                Unit
            }
            else -> {
                (receiver as DiagnosisViewModel).selectedDiagnosis.value = action as Diagnosis
                Unit
            }
        }
}

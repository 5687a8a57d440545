// R8 merged these ids into com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction: kotlinx-serialization's
// enum descriptor builder (6), a class serial descriptor build (7) and the json alternative-names map (8). The library
// builds its own; nothing in the app builds these ids. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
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
 * A no-argument function whose result depends on actionId. receiver and action are cast to the
 * types each branch expects, so a mismatched pair throws ClassCastException. Any id other than 6,
 * 7 or 8 returns Unit.
 */
class DispatchingActionLibraryInlines(
    private val actionId: Int,
    private val receiver: Any?,
    private val action: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (actionId) {
            // Calls hp.z with serialName and the size of serializer.a, then passes each entry's
            // name, in the order of serializer.a, to descriptor.j with false. The result is that
            // descriptor.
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
            // action is wrapped as DispatchingLambda kind 29 and passed along with the receiver
            // string, fp.m.v and an empty fp.g_2 array; whatever ve.b_2.g returns is the result.
            7 -> ve.b_2.g(receiver as String, fp.m.v, arrayOf<fp.g_2>(), DispatchingLambda(action, 29))
            8 -> {
                // Maps every alternative element name to its index, rejecting duplicates.
                val descriptor = receiver as fp.g_2
                val json = action as ip.c
                val namesMap = LinkedHashMap<String, Int>()
                kotlinx.serialization.json.internal.l_2.n(descriptor, json)
                val elementsCount = descriptor.d()
                for (index in 0 until elementsCount) {
                    // The ip.v that V0 picks from the element's descriptor.f entries supplies the
                    // names; when it is null, the element adds none.
                    val jsonNames =
                        kotlin.collections.u.V0(descriptor.f(index).filterIsInstance<ip.v>()) as ip.v?
                    jsonNames?.names()?.forEach { name ->
                        val elementKind = if (descriptor.kind == fp.l_2.s) "enum value" else "property"
                        // One map is shared by all elements, so a name clashes whether it repeats
                        // within the same element or in an earlier one. For example, if index 0
                        // adds "a" and index 2 then adds "a", dp.o is thrown while handling index
                        // 2.
                        if (namesMap.containsKey(name)) {
                            throw dp.o(
                                "The suggested name '" + name + "' for " + elementKind + " " + descriptor.e(index) +
                                    " is already one of the names for " + elementKind + " " +
                                    descriptor.e((kotlin.collections.j0_2.G(name, namesMap) as Number).toInt()) +
                                    " in " + descriptor,
                            )
                        }
                        // The first index to claim a name keeps it, because a repeat throws before
                        // reaching this line.
                        namesMap[name] = index
                    }
                }
                // An empty result comes back as emptyMap instead of the LinkedHashMap. Otherwise
                // entries keep insertion order: by element index, then by name order.
                if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }
            else -> Unit
        }
}

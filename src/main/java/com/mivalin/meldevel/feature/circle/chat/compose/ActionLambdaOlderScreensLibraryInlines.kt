// The older screens' kinds of feature.circle.chat.compose.ActionLambda, which nothing in the app builds now
// (ActionLambda is built with kinds 5, 15, 16, 20, 24, 26-29 only): kind 18 (a category feed's CategoryFeedCallbacks
// with a tab switch to the contraception tab; no category events class of the feed has a tab switch) and kind 21 (a
// PickupFeedRepository view model deleting the sponsored video watch history; the pickup feed's view model is now
// PickupVeltaZoViewModel, without that member). Their targets stand nowhere in the tree under these shapes.
// Kept here as the class stood, renamed, out of the build, so that the kinds can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class ActionLambdaOlderScreenKinds(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (actionId) {
            18 -> {
                (target as CategoryFeedCallbacks).onTabSwitch.invoke("contraception")
                Unit
            }
            21 -> {
                val viewModel = target as PickupFeedRepository
                // viewModelScope is cancelled when the ViewModel is cleared. invoke returns before
                // the deletion finishes.
                viewModel.viewModelScope.launch {
                    viewModel.deleteSponsoredWatchHistory()
                }
                Unit
            }
            else -> Unit
        }
}

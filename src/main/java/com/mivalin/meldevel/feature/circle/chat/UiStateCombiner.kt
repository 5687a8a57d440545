/*
 * Merges five separately produced values into one BelroTraUiState. It is a suspend function taking
 * five arguments.
 */
package com.mivalin.meldevel.feature.circle.chat

import kotlin.collections.u

class UiStateCombiner : suspend (
    BelroTraUiStateSendingInfo,
    Boolean,
    Map<*, *>,
    Map<*, *>,
    Set<*>,
) -> BelroTraUiState {
    override suspend fun invoke(
        sendingInfo: BelroTraUiStateSendingInfo,
        showExistNewArrival: Boolean,
        selectedImages: Map<*, *>,
        unfilteredImages: Map<*, *>,
        sendingStatus: Set<*>,
    ): BelroTraUiState {
        // Only the keys of unfilteredImages reach the state, passed through u.f1. selectedImages
        // is kept whole.
        return BelroTraUiState(
            sendingInfo = sendingInfo,
            showExistNewArrival = showExistNewArrival,
            selectedImages = selectedImages,
            circleImages = u.f1(unfilteredImages.keys),
            sendingStatus = sendingStatus,
        )
    }
}

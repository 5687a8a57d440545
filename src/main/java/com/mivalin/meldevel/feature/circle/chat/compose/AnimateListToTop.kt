/*
 * Animates the given list back to its first item, suspending until done.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun AnimateListToTop(listState: LazyListState) = listState.animateScrollToItem(0)

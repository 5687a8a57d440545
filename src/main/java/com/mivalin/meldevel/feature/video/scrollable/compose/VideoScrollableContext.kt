/*
 * Bundles the content type, item id, referrer type and navigation controller for a scrollable
 * video screen, takes its Context from that controller, and holds an observable pending
 * ScrollableContentScope that starts as null.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import user.settings.ItemId
import navigation.ContentType

@Stable
class VideoScrollableContext(
    val videoSource: ContentType,
    val video: ItemId,
    val referrerType: ReferrerType,
    val navController: NavHostController,
) {
    val context: Context = navController.context
    val pendingState = mutableStateOf<ScrollableContentScope?>(null)
}

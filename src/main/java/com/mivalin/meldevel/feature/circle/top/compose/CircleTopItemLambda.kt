/*
 * Renders one circle-top list item: invoke wraps the content that CircleTopPageItemContent builds
 * from the item scope, notification info, navigator and kind in a Material 3 Surface.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo

class CircleTopItemLambda(
    val state: CircleNotificationInfo,
    val navigator: TopActionRefAdapter,
    val kind: Int,
) {
    // kind 0 renders an item of the all-circles page, any other value one of the joined page
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both branches build the same Surface, and kind is still passed on so the content itself
        // can tell the two pages apart.
        when (kind) {
            0 -> Surface(
                content = CircleTopPageItemContent(scope, state, navigator, kind),
            )

            else -> Surface(
                content = CircleTopPageItemContent(scope, state, navigator, kind),
            )
        }
    }
}

/*
 * Wraps one circle notification row as a composable value: invoking it renders
 * CircleListTopInformation with the page name, the notifications with each value turned to a
 * string, and the shared action adapter.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo

class CircleTopPageItemContent(
    private val scope: LazyItemScope,
    private val page: CircleNotificationInfo,
    private val articleState: TopActionRefAdapter,
    private val caseIndex: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CircleListTopInformation(
            modifier = scope.run { Modifier.animateItem() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            message = page.name,
            links = page.notifications.mapValues { it.value.toString() },
            action = articleState,
        )
    }
}

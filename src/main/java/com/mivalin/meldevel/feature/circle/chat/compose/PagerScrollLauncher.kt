package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import com.mivalin.meldevel.feature.circle.top.compose.TabScrollEffect
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab's click in [scope]: the pager moves to the tab's page and, when the tab was already the
 * current one ([animated]), its list goes back to the top. Kind 0 serves the chat's thread list
 * tabs (a ChatTab: ALL's list is [listState], POSTED's [secondListState]), any other kind the circle
 * top's tabs (a TopPage, through TabScrollEffect).
 */
class PagerScrollLauncher(
    @JvmField val scope: CoroutineScope,
    @JvmField val pagerState: PagerState,
    @JvmField val subject: Enum<*>,
    @JvmField val animated: Boolean,
    @JvmField val listState: LazyListState,
    @JvmField val secondListState: LazyListState,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                val chatTab = subject as ChatTab
                scope.launch {
                    pagerState.animateScrollToPage(chatTab.ordinal)
                    if (animated) {
                        when (chatTab) {
                            ChatTab.ALL -> listState.animateScrollToItem(0)
                            ChatTab.POSTED -> secondListState.animateScrollToItem(0)
                        }
                    }
                }
            }
            else -> scope.launch {
                TabScrollEffect(pagerState, subject as TopPage, animated, listState, secondListState).invoke(this)
            }
        }
    }
}

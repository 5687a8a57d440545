package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import app.chat.model.BelroTraReaction
import app.chat.reaction.BelroTraReactionFilterChip
import app.circle.model.CircleListItem

/**
 * 参加済みサークルを一覧に追加する。未読件数がないサークルは 0 件として表示する。
 */
internal fun LazyListScope.circleListItems(
    joinedCircles: List<CircleListItem>,
    circleThreadUnreadMap: Map<String, Int>,
    modifier: Modifier,
    showMemberCount: Boolean,
    actionRef: TopActionRefAdapter,
) {
    items(joinedCircles.size) { index ->
        val circle = joinedCircles[index]
        val unreadCount = circleThreadUnreadMap[circle.circle.id.value.toString()] ?: 0
        // animateItem animates item placement when the joined list changes.
        CircleJoinedListItem(
            modifier.animateItem(),
            circle,
            unreadCount,
            showMemberCount,
            actionRef,
        )
    }
}

/**
 * リアクションの選択状態ごとに表示するチップ。
 */
internal fun reactionChipContent(
    enabled: Boolean,
    reaction: BelroTraReaction,
    onReactionClick: (BelroTraReaction) -> Unit,
    selectedState: MutableState<Boolean>,
    countState: MutableIntState,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { selected ->
    BelroTraReactionFilterChip(
        Modifier,
        selected,
        reaction,
        countState.intValue,
        {
            // While disabled, a tap changes no state and onReactionClick is not called.
            if (enabled) {
                // Local state flips before the callback, and the count moves against the previous
                // selection, so a selected chip at 3 becomes unselected at 2.
                selectedState.value = !selected
                countState.intValue += if (selected) -1 else 1
                onReactionClick(reaction)
            }
        },
    )
}

/*
 * Builds the reaction section of a chat message's bottom sheet: a caption, a wrapping row of
 * recent reactions and a list of reaction menu items. The class holds all data and callbacks as
 * constructor values, and its invoke draws into a column the caller supplies. Taps are only
 * forwarded: recent reactions go to onRecentReactionClick and menu items go to onReactionClick.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.circle.model.BelroTraReaction
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.verticalSpace

class BelroTraMessageBottomSheet(
    private val lineCount: Int,
    private val reactionItems: List<BelroTraMenuItem>,
    private val recentReactions: List<BelroTraReaction>,
    private val selectedReaction: BelroTraReaction?,
    private val onRecentReactionClick: (BelroTraReaction) -> Unit,
    private val messageId: String,
    private val onReactionClick: (BelroTraMenuItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Runs the content with the caller's ColumnScope as receiver, so each child is placed in
        // that column in order.
        with(columnScope) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.circle_chat_message_menu_reaction),
                style = MaterialTheme.typography.labelSmall,
            )

            // Wraps after lineCount items per row; for example, six recent reactions with
            // lineCount 4 give rows of four and two, each row spread across the full width.
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = lineCount,
            ) {
                recentReactions.forEach { reaction ->
                    BelroTraReactionItem(
                        reaction = reaction,
                        isSelected = reaction == selectedReaction,
                        messageId = messageId,
                        onClick = onRecentReactionClick,
                    )
                }
            }

            verticalSpace(28.dp)
            reactionItems.forEach { menuItem ->
                BelroTraMessageMenuListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(onReactionClick, menuItem) {
                                {
                                    onReactionClick(menuItem)
                                }
                            },
                        ),
                    menuItem = menuItem,
                )
            }

            verticalSpace(16.dp)
        }
    }
}

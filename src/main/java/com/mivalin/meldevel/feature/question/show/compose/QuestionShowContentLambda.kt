/*
 * Packs one of three composable bodies into a single function object, so it can be passed wherever
 * a @Composable () -> Unit is expected. Each public constructor stores its arguments in the
 * untyped firstArg and secondArg slots and fixes kind to 0, 1 or 2. invoke then switches on kind
 * and casts the slots back to the types that constructor took. The two Boolean fields change
 * meaning by kind: for kind 1 they become the button's enabled and isLoading flags, and for kind 2
 * they gate the unread badge and the date line.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.circle.model.BelroTraThreadInfo
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.profile.compose.BlockComposables
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.progressWithinChipIconInner
import com.mivalin.meldevel.ui.compose.progressWithinFilledButton
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.datetime.DateFormats
import java.util.Date

/**
 * Composable content shared by several screens; [kind] selects which content is drawn.
 */
internal class QuestionShowContentLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val showBadge: Boolean,
    val showDate: Boolean
) : @Composable () -> Unit {
    /**
     * Stores leadingContent in firstArg and content in secondArg, and branch 0 casts them back in
     * that same order, so swapping them here would swap the two slots passed on.
     */
    constructor(
        showBadge: Boolean,
        showDate: Boolean,
        leadingContent: @Composable RowScope.() -> Unit,
        content: @Composable RowScope.() -> Unit
    ) : this(
        0,
        leadingContent,
        content,
        showBadge,
        showDate
    )

    /**
     * Keeps the MutableState itself rather than its value, so the click handler built in invoke
     * reads whatever the state holds at the moment of the tap.
     */
    constructor(
        onConfirm: (Any?) -> Unit,
        showBadge: Boolean,
        showDate: Boolean,
        state: MutableState<*>
    ) : this(1, onConfirm, state, showBadge, showDate)

    /**
     * Puts the thread in firstArg and the outer Row modifier in secondArg.
     */
    constructor(
        threadInfo: BelroTraThreadInfo,
        modifier: Modifier,
        showBadge: Boolean,
        showDate: Boolean
    ) : this(2, threadInfo, modifier, showBadge, showDate)

    @Composable
    override fun invoke() {
        // The primary constructor is private and the only constructors pass 0, 1 or 2, so the else
        // branch handles only kind 2.
        when (kind) {
            // QuestionShowCheckableChip content
            0 -> progressWithinChipIconInner(
                null,
                showBadge,
                showDate,
                0f,
                0L,
                firstArg as @Composable RowScope.() -> Unit,
                secondArg as @Composable RowScope.() -> Unit
            )

            // EditBornChildDialog button
            1 -> {
                // These casts hold only because the kind 1 constructor stored exactly these types
                // in these slots.
                val onConfirm = firstArg as (Any?) -> Unit
                val state = secondArg as MutableState<*>
                // The click lambda is remembered per onConfirm instance and passes state.value as
                // read at click time, not at composition.
                progressWithinFilledButton(
                    onClick = remember(onConfirm) { { onConfirm(state.value) } },
                    enabled = showBadge,
                    isLoading = showDate,
                    content = BlockComposables.bornChildDialogPositiveButtonText
                )
            }

            // BelroTraThreadInfo row
            else -> {
                val thread = firstArg as BelroTraThreadInfo
                val latestPostedAt = thread.latestPostedAt
                // A messageCount of 10 or more selects the over-10 string: 10 and 25 share it,
                // while 9 uses the plain one.
                val threadLabel = stringResource(
                    if (thread.messageCount >= 10) R.string.circle_chat_message_thread_exist_over_10 else R.string.circle_chat_message_thread_exist
                )
                Row(
                    modifier = secondArg as Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives this column the width left over after the badge, so a long
                    // label is ellipsized instead of pushing the badge off the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_circle_thread_outlined),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                            horizontalSpace(4.dp)
                            Text(
                                text = threadLabel,
                                modifier = Modifier.weight(1f),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        if (showDate) {
                            val context = LocalContext.current
                            // Because the value is keyed on latestPostedAt, the relative text is
                            // computed once for each timestamp and is not refreshed as time passes
                            // while that value stays the same.
                            val postedAtText = remember(latestPostedAt) {
                                DateFormats.formatRelative(context, Date(latestPostedAt.timestamp.epochMillis))
                            }
                            verticalSpace(2.dp)
                            // The 24.dp start padding equals the 20.dp icon plus the 4.dp gap, so
                            // the date lines up under the label text.
                            Text(
                                text = postedAtText,
                                modifier = Modifier.padding(start = 24.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // The badge needs both the flag and a positive count, so an unreadCount of 0
                    // shows nothing even when showBadge is true.
                    if (showBadge && thread.unreadCount > 0) {
                        Badge {
                            Text(text = thread.unreadCount.toString())
                        }
                    }
                }
            }
        }
    }
}

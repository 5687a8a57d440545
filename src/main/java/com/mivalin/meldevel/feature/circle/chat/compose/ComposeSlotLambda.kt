/*
 * Builds a composable slot lambda whose content is chosen by caseIndex each time the lambda is
 * composed. The lambda takes one untyped argument, p1. Some cases cast p1 to a receiver scope
 * (RowScope or LazyItemScope) or to a TopAppBarScrollBehavior, and the other cases ignore it.
 * Every case hands the same onClick to its content, so a caller supplies one handler for each slot
 * it builds.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections
import app.compose.ComposeButtonLabels
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton
import androidx.compose.material.icons.outlined.Close
import section.sectionTitle

// Slot content selected by caseIndex; p1 is the scope or value the slot is invoked with.
@OptIn(ExperimentalMaterial3Api::class)
fun ComposeSlotLambda(onClick: () -> Unit, caseIndex: Int): @Composable (Any) -> Unit {
    // caseIndex is captured when the lambda is created, so a given returned lambda always renders
    // the same branch; only p1 can differ between calls.
    return { p1 ->
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if p1 is not a RowScope, for example when the
                // lambda is invoked from a Column's content; inside the with block the children
                // can use RowScope members.
                with(p1 as RowScope) {
                    Icon(
                        imageVector = Icons.Outlined.KeyboardArrowDown,
                        contentDescription = stringResource(R.string.content_description_chat_circle_chat_new_arrival_scroll)
                    )
                    Text(
                        text = stringResource(R.string.circle_chat_exist_new_arrival_message),
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // A fixed 16dp gap separates the message text from the close button at the end
                    // of the row.
                    horizontalSpace(16.dp)
                    // Sizing the button to 24dp keeps its touch area the size of the icon; this
                    // button is the row's only use of onClick.
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = onClick,
                    ) {
                        Icon(imageVector = Icons.Outlined.Close, contentDescription = stringResource(R.string.close))
                    }
                }
            }

            1 -> {
                // The title comes from BelroTraRouteContents.titleLambda instead of a string
                // resource, and p1 is ignored in this case.
                TopAppBar(
                    title = BelroTraRouteContents.titleLambda,
                    navigationIcon = { ArrowBackIconButton(onClick) }
                )
            }

            2 -> {
                // The nullable cast lets a null p1 produce a bar with no scroll behavior, but a
                // non-null p1 of any other type throws.
                TopAppBar(
                    scrollBehavior = p1 as TopAppBarScrollBehavior?,
                    title = { Text(stringResource(R.string.circle_chat_thread_list_title)) },
                    navigationIcon = { ArrowBackIconButton(onClick) }
                )
            }

            3 -> {
                // This has the same title as case 4 but no scroll behavior, so p1 is ignored here.
                TopAppBar(
                    title = { Text(stringResource(R.string.circle_chat_thread_title)) },
                    navigationIcon = { ArrowBackIconButton(onClick) }
                )
            }

            4 -> {
                TopAppBar(
                    scrollBehavior = p1 as TopAppBarScrollBehavior?,
                    title = { Text(stringResource(R.string.circle_chat_thread_title)) },
                    navigationIcon = { ArrowBackIconButton(onClick) }
                )
            }

            5 -> {
                // animateItem is a LazyItemScope member, which is why p1 must be the lazy item
                // scope; the divider is drawn above the label within the same item.
                with(p1 as LazyItemScope) {
                    HorizontalDivider()
                    MyProfileSections.MyProfileEditChildLabel(
                        Modifier.fillMaxWidth().animateItem(),
                        onClick = onClick
                    )
                }
            }

            6 -> {
                // The label content from ComposeButtonLabels(8) is invoked with the Button's
                // RowScope as its receiver.
                Button(
                    onClick = onClick,
                    content = { ComposeButtonLabels(8)(this) }
                )
            }

            7 -> {
                // The action items are another slot built by ComposeContentLambda, with the same
                // onClick and its own case index.
                sectionTitle(
                    title = stringResource(R.string.search_history_section_title),
                    actionItems = ComposeContentLambda(onClick, 27)
                )
            }

            else -> {
                // This is the fallback for every index outside 0 to 7, including negative ones; p1
                // is ignored and the content is centered horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_mamari_chan_sorry),
                        contentDescription = stringResource(R.string.content_description_mamari_chan_sorry)
                    )
                    verticalSpace(16.dp)
                    Text(
                        text = stringResource(R.string.circle_withdraw_withdrawn_description),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // There is a smaller gap above the button than between the image and the text.
                    verticalSpace(8.dp)
                    OutlinedButton(
                        onClick = onClick,
                        content = { ComposeButtonLabels(6)(this) }
                    )
                }
            }
        }
    }
}

/*
 * Draws one of several composable bodies picked by an integer kind, reading three untyped slots
 * and a boolean by casting them as that kind expects. The secondary constructors fix kinds 0, 1
 * and 3 and place their arguments into the slots, while the other kinds can only be built through
 * the primary constructor. The invoke scope is typed Any and only kind 3 casts it, to RowScope;
 * the fallback branch takes its BoxScope from the first slot instead. A kind paired with slots of
 * the wrong types fails with a ClassCastException during composition, not at construction.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.g_2
import androidx.compose.material.n0_2
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.internal.b_2
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.feed.FeedTextComposable
import com.mivalin.meldevel.feature.article.top.ArticleTopUiState
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMenuItemContent
import com.mivalin.meldevel.feature.circle.chat.compose.NotificationSetting
import com.mivalin.meldevel.feature.circle.show.compose.CircleShowItems
import com.mivalin.meldevel.feature.circle.top.compose.ComposableContentLambda
import com.mivalin.meldevel.ui.compose.HorizontalSpacer
import com.mivalin.meldevel.ui.compose.VerticalSpacer
import com.mivalin.meldevel.ui.compose.iconTextButton
import app.designsystem.overlay
import app.circle.model.CircleEntity

/**
 * Composable content shared by several screens; [kind] selects which body is drawn
 * and how the captured arguments are read.
 */
class ArticleTopComposeLambda2(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val flag: Boolean,
) {

    /**
     * Kind 0 keeps the arguments in their given order: state, handler, then the comment callback.
     */
    constructor(
        state: ArticleTopUiState,
        flag: Boolean,
        clickHandler: ArticleTopHandler,
        openComment: (String, String) -> Unit,
    ) : this(0, state, clickHandler, openComment, flag)

    /**
     * Kind 1 keeps the three callbacks in their given order, and invoke hands all three to each
     * menu entry's click action.
     */
    constructor(
        flag: Boolean,
        group: () -> Unit,
        single: () -> Unit,
        none: () -> Unit,
    ) : this(1, group, single, none, flag)

    /**
     * The slots are reordered here (unchecked icon, label, checked icon), and kind 3 in invoke
     * reads them back in that order, so changing one side alone would swap the icons.
     */
    constructor(
        flag: Boolean,
        checkedIcon: @Composable () -> Unit,
        uncheckedIcon: @Composable () -> Unit,
        label: (@Composable () -> Unit)?,
    ) : this(3, uncheckedIcon, label, checkedIcon, flag)

    /**
     * Casts to function types are checked only against the erased function interface of the right
     * arity, so a lambda with other parameter types passes the cast and fails only when called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Every kind other than 0 to 4 falls into the else branch, which expects a BoxScope, a
        // MessageSendState and a Modifier in the slots.
        when (kind) {
            0 -> {
                val state = firstArg as ArticleTopUiState
                val clickHandler = secondArg as ArticleTopHandler
                val openComment = thirdArg as (String, String) -> Unit
                // Surface gives the body the theme's surface colour as its background.
                Surface {
                    ArticleTopSurfaceLambda(0, state, clickHandler, openComment, flag)
                }
            }

            1 -> {
                val group = firstArg as () -> Unit
                val single = secondArg as () -> Unit
                // With flag true NOTIFICATION_ALL is removed, otherwise NOTIFICATION_RELATED_ONLY,
                // so the menu shows the other entries in their declaration order.
                val none = thirdArg as () -> Unit
                // The currently selected setting is left out of the menu.
                (NotificationSetting.entries - (if (flag) NotificationSetting.NOTIFICATION_ALL else NotificationSetting.NOTIFICATION_RELATED_ONLY))
                    .forEach { setting ->
                        DropdownMenuItem(
                            text = { BelroTraMenuItemContent(setting, 0) },
                            onClick = remember(setting, group, single, none) {
                                // Keyed on the setting and all three callbacks, the click action
                                // is kept across recompositions and rebuilt only when one of them
                                // changes.
                                n0_2(setting, group, single, none, 4)
                            },
                            leadingIcon = { BelroTraMenuItemContent(setting, 1) },
                        )
                    }
            }

            2 -> {
                val circle = firstArg as CircleEntity
                val topActionRefAdapter = secondArg as TopActionRefAdapter
                val onLinkClick = thirdArg as (String) -> Unit
                // The width is capped at 280dp before fillMaxWidth, so on a 400dp parent the
                // button is 280dp wide, and the 16dp padding on each side falls inside that width.
                iconTextButton(
                    modifier = Modifier
                        .widthIn(max = 280.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = remember(circle, topActionRefAdapter, onLinkClick) {
                        // As with the menu entries, the action is rebuilt only when the circle,
                        // the adapter or the link callback changes.
                        g_2(circle, topActionRefAdapter, 12, onLinkClick)
                    },
                    isEnabled = flag,
                    leading = {
                        CircleShowItems(circle, 2)
                    },
                )
            }

            3 -> {
                val uncheckedIcon = firstArg as @Composable () -> Unit
                val label = secondArg as (@Composable () -> Unit)?
                val checkedIcon = thirdArg as @Composable () -> Unit
                // Only this branch uses the invoke scope, so kind 3 must be invoked from a row.
                val rowScope = scope as RowScope
                if (flag) {
                    checkedIcon()
                } else {
                    uncheckedIcon()
                }
                // The 4dp gap is added only before a label, so an icon-only row ends with no
                // trailing space.
                if (label != null) {
                    rowScope.HorizontalSpacer(4.dp)
                    label()
                }
            }

            4 -> {
                val modifier = firstArg as Modifier
                val onClick = secondArg as () -> Unit
                val text = thirdArg as String
                // The caller's modifier comes first and the click handler last, so the whole
                // full-width row is tappable; the container colour matches the bottom sheet
                // instead of the ListItem default.
                ListItem(
                    headlineContent = { FeedTextComposable(text, 16) },
                    modifier = modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(onClick) { b_2(onClick, 18) }),
                    leadingContent = { ComposableContentLambda(flag, 4) },
                    colors = ListItemDefaults.colors(containerColor = BottomSheetDefaults.ContainerColor),
                )
            }

            else -> {
                // matchParentSize exists only on BoxScope, so the enclosing box's scope is passed
                // in through the first slot.
                val boxScope = firstArg as BoxScope
                val sendState = secondArg as MessageSendState
                val modifier = thirdArg as Modifier
                val isSensitiveContent = flag
                // A failed send gets inverseSurface at 80% alpha, and every other state gets
                // the overlay (60% alpha) of the same colour.
                val backgroundColor = if (sendState == MessageSendState.SEND_ERROR) {
                    MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.8f)
                } else {
                    MaterialTheme.colorScheme.inverseSurface.overlay()
                }
                // matchParentSize covers the parent box without adding to its measured size, and
                // the background comes before the caller's modifier, so padding from the caller
                // does not shrink the tint.
                Box(
                    modifier = with(boxScope) { Modifier.matchParentSize() }
                        .background(backgroundColor)
                        .then(modifier),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Both the error icon and the filtered-image column share this centring and
                    // 16dp padding.
                    val centerModifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                    // The error check comes first, so a failed send shows only the error icon even
                    // when the content is sensitive; a state that is neither shows just the tinted
                    // box.
                    if (sendState == MessageSendState.SEND_ERROR) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_error_outlined),
                            contentDescription = stringResource(R.string.content_description_chat_circle_chat_user_upload_image_failed),
                            modifier = centerModifier,
                        )
                    } else if (isSensitiveContent) {
                        Column(
                            modifier = centerModifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_camera),
                                contentDescription = stringResource(R.string.content_description_image_sensitive_filtered),
                            )
                            // A 4dp gap separates the camera icon from the filtered-image text in
                            // the centred column.
                            VerticalSpacer(4.dp)
                            Text(
                                text = stringResource(R.string.image_filtered_image),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }
}

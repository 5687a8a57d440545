/*
 * Draws one of several small static composable blocks, picked by the integer kind given at
 * construction, and runs it in the caller's composition through the Composer and Int passed to
 * invoke. Kind 1 gives a region-feed empty state, 0 a search-result empty message with an inline
 * add icon, 2 a notice on the user's own profile preview, and any other value an add-reaction
 * icon. The constructor modifier goes only on the outermost container of the chosen block;
 * children build their own modifiers from Modifier.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddReaction
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * Implements Function2<Composer, Int, Unit>, the shape the existing comment gives for a compiled
 * composable lambda, so an instance can stand in for one.
 */
class ComposeContentLambda2(
    private val modifier: Modifier,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The content lambda is rebuilt on every invoke, but its branch depends only on kind, so one
     * instance always draws the same block; intValue is forwarded unchanged.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                // Fills the width and paints the theme background, unlike the other branches,
                // which leave size and colour to the caller's modifier.
                ComposeContentLambda2.REGION_FEED_EMPTY -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                    ) {
                        // Gaps run 24, 16, 16 and 32 dp from top to bottom, 88 dp in all around
                        // the icon and two texts.
                        verticalSpace(24.dp)
                        // The icon's content description reuses the description string shown as
                        // body text below, so the same text is exposed both as the icon label and
                        // as visible text.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_region_question_not_found),
                            contentDescription = stringResource(R.string.list_item_question_region_not_found_description),
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .fillMaxWidth(),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        verticalSpace(16.dp)
                        Text(
                            text = stringResource(R.string.list_item_question_region_not_found_title),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleMedium
                        )
                        verticalSpace(16.dp)
                        // Only this text sets TextAlign.Center, so wrapped lines stay centred; the
                        // title relies on the column's horizontal centring alone.
                        Text(
                            text = stringResource(R.string.list_item_question_region_not_found_description),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        verticalSpace(32.dp)
                    }
                }
                // Takes only the caller's modifier, so width and background come from outside.
                ComposeContentLambda2.TOP_SEARCH_RESULT_EMPTY_CONTENT -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = modifier
                    ) {
                        Text(
                            text = stringResource(R.string.circle_top_search_result_empty_title),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        verticalSpace(16.dp)
                        Text(
                            text = stringResource(R.string.circle_top_search_result_empty_description_1),
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Lays out description part one, the add icon and part two side by side so
                        // the icon sits inside the sentence; Alignment.Top keeps their tops level
                        // instead of centring the icon.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = stringResource(R.string.circle_top_search_result_empty_description_2_1),
                                style = MaterialTheme.typography.bodySmall
                            )
                            // Padding comes before size, so the glyph is 16 dp while its
                            // horizontal footprint is 4 + 16 + 4 = 24 dp.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_mamari_circle_add_outlined),
                                contentDescription = stringResource(R.string.content_description_circle_add),
                                modifier = Modifier
                                    .padding(horizontal = 4.dp, vertical = 0.dp)
                                    .size(16.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                            Text(
                                text = stringResource(R.string.circle_top_search_result_empty_description_2_2),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // A bold labelMedium title over a labelSmall caution line, 4 dp apart.
                ComposeContentLambda2.OTHERS_PROFILE_MYSELF_NOTICE -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = modifier
                    ) {
                        Text(
                            text = stringResource(R.string.user_profile_preview_myself_notice_title),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium
                        )
                        verticalSpace(4.dp)
                        Text(
                            text = stringResource(R.string.user_profile_preview_myself_notice_caution),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                else -> {
                    // Any kind other than 0, 1 or 2, negatives included, lands here.
                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // Invisible text that gives the box the size of an emoji reaction.
                        Text(
                            text = "\ud83d\udc4d",
                            modifier = Modifier
                                .alpha(0f)
                                .focusable(enabled = false),
                            style = MaterialTheme.typography.titleMedium
                        )
                        // matchParentSize takes no part in measuring the Box, so the box gets its
                        // size from the invisible titleMedium text and the icon is then stretched
                        // to exactly that size.
                        Icon(
                            imageVector = Icons.Outlined.AddReaction,
                            contentDescription = stringResource(R.string.content_description_chat_reaction_add_other_reaction),
                            modifier = Modifier.matchParentSize()
                        )
                    }
                }
            }
        }
        // A composable lambda compiles to a (Composer, Int) -> Unit, so it runs in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, intValue)
    }

    /**
     * Values are not in declaration order: 0 is the search-empty block, 1 the region feed, 2 the
     * profile notice; a new value falls through to the reaction icon unless given its own branch.
     */
    companion object {
        const val REGION_FEED_EMPTY: Int = 1
        const val TOP_SEARCH_RESULT_EMPTY_CONTENT: Int = 0
        const val OTHERS_PROFILE_MYSELF_NOTICE: Int = 2
    }
}

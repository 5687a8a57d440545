/*
 * Draws the two kinds of tab controls on the question top screen: filter chips for the discovery
 * sub-tabs and text tabs for the top-level tabs. Each chip first picks a pair of colors from its
 * tab variant. That pair then sets both its outline and its filled selected look. Neither control
 * holds state: a click only reports its tab through the callback, and the caller passes selection
 * back in.
 */
package com.mivalin.meldevel.feature.question.top.compose

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.question.Question
import app.designsystem.LocalMamariColors
import app.designsystem.MamariFilterChip
import com.mivalin.meldevel.R

/**
 * chipWidth is used only by the label content and defaults to 50 dp.
 */
@Composable
internal fun QuestionDiscoveryTabChip(
    modifier: Modifier,
    selected: Boolean,
    questionDiscoveryTab: QuestionDiscoveryTab,
    chipWidth: Dp = 50.dp,
    onClick: (QuestionDiscoveryTab) -> Unit,
) {
    // Category color paired with the label color drawn on it
    val container: Pair<Color, Color> =
        when (questionDiscoveryTab) {
            is QuestionDiscoveryTab.Recommend -> {
                MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
            }

            is QuestionDiscoveryTab.TopNew -> {
                MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
            }

            is QuestionDiscoveryTab.Category -> {
                // Category chips take their fill from the design system's per-category palette
                // instead of the theme, so each category gets its own color.
                val colors = LocalMamariColors.current
                val backgroundColor = when (questionDiscoveryTab.category) {
                    Question.Category.Pregnancy -> colors.categoryPregnancy
                    Question.Category.Child -> colors.categoryChild
                    Question.Category.Contraception -> colors.categoryContraception
                    Question.Category.Sterility -> colors.categorySterility
                    Question.Category.Health -> colors.categoryHealth
                    Question.Category.Mental -> colors.categoryMental
                    Question.Category.Money -> colors.categoryMoney
                    Question.Category.Family -> colors.categoryFamily
                    Question.Category.Sumai -> colors.categoryResidence
                    Question.Category.Work -> colors.categoryWork
                    Question.Category.Fashion -> colors.categoryFashion
                    Question.Category.Food -> colors.categoryFood
                    Question.Category.Chat -> colors.categoryChat
                    Question.Category.Report -> colors.categoryReport
                    Question.Category.Facilities -> colors.categoryFacilities
                    Question.Category.Trip -> colors.categoryTrip
                    Question.Category.Any -> colors.categoryAny
                    // Unknown has no palette entry and falls back to the theme primary, like the
                    // non-category tabs.
                    Question.Category.Unknown -> MaterialTheme.colorScheme.primary
                }

                // The label on a selected category chip uses onTertiary for every category,
                // including Unknown, even though Unknown's fill is primary.
                val foregroundColor = MaterialTheme.colorScheme.onTertiary

                backgroundColor to foregroundColor
            }

            is QuestionDiscoveryTab.ChildcareStage -> {
                MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
            }
        }

    // Unselected chips draw the label, icon and border in container.first. Selected chips fill
    // with container.first and switch the label and icon to container.second. For example, a
    // selected Pregnancy chip fills with categoryPregnancy and shows an onTertiary label.
    MamariFilterChip(
        onClicked = { onClick(questionDiscoveryTab) },
        modifier = modifier,
        isSelected = selected,
        label = {
            QuestionDiscoveryTabChipContent(
                chipWidth = chipWidth,
                discoveryTab = questionDiscoveryTab,
            )()
        },
        colors = FilterChipDefaults.filterChipColors().copy(
            labelColor = container.first,
            leadingIconColor = container.first,
            selectedContainerColor = container.first,
            selectedLabelColor = container.second,
            selectedLeadingIconColor = container.second,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = container.first,
        ),
    )
}

/**
 * Wraps a Material3 Tab that reports its own tab value when clicked. The caller supplies the
 * selected flag.
 */
@Composable
internal fun QuestionTopTab(
    modifier: Modifier,
    selected: Boolean,
    questionTopTab: QuestionTopTab,
    onClick: (QuestionTopTab) -> Unit,
) {
    // Only the unselected content color is set, so the selected color stays at the Tab default.
    val contentColor = MaterialTheme.colorScheme.onSurfaceVariant

    Tab(
        selected = selected,
        onClick = { onClick(questionTopTab) },
        modifier = modifier,
        text = {
            QuestionTopTabText(
                questionTopTab = questionTopTab,
                selected = selected,
            )
        },
        unselectedContentColor = contentColor,
    )
}

/** The top tab's title; the selected tab's title is bold. */
@Composable
internal fun QuestionTopTabText(
    questionTopTab: QuestionTopTab,
    selected: Boolean,
) {
    // This when is used as an expression, so it must cover every QuestionTopTab value. A new tab
    // won't compile until it gets a string resource here.
    val titleRes = when (questionTopTab) {
        QuestionTopTab.Discovery -> R.string.question_top_tab_discovery
        QuestionTopTab.Unanswered -> R.string.question_top_tab_unanswered
        QuestionTopTab.Region -> R.string.question_top_tab_region
        QuestionTopTab.Chat -> R.string.question_top_tab_chat
    }
    Text(
        text = stringResource(titleRes),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

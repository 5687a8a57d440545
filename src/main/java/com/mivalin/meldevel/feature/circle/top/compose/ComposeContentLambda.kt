/*
 * Renders one of four composable layouts picked by caseIndex, casting content to the type that
 * case needs: 0 shows a circle name, 1 a question's answered count and elapsed time, 2 a menu
 * action under a chosen content color, and any other value a question top tab label. The selected
 * flag works differently in each case: it adds trailing content in cases 0 and 1, picks the color
 * in case 2 and sets the font weight for tabs. The object is itself a (Composer, Int) -> Unit
 * function whose invoke forwards to the stored body, so it can be passed where a compiled
 * composable lambda is expected.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.d
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.circle.model.CircleListItem
import app.util2.AppUtils
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Period
import com.mivalin.meldevel.domain.model.time.PeriodFactory
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoAnsweredUsersCount
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoAnsweredUsersIcon
import com.mivalin.meldevel.feature.question.show.compose.MenuAction
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill

/**
 * सर्कल सूची आइटम, प्रश्न फ़ीड, प्रश्न मेनू आइटम और प्रश्न टॉप टैब के कंपोजेबल कंटेंट लैम्ब्डा; caseIndex से चुना जाता है
 */
class ComposeContentLambda(
    @JvmField val content: Any,
    @JvmField val selected: Boolean,
    @JvmField val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the same values with selected first, so either argument order builds the same
     * instance.
     */
    constructor(selected: Boolean, content: Any, caseIndex: Int) : this(content, selected, caseIndex)

    /**
     * The body reads content, selected and caseIndex each time it composes; a content value of the
     * wrong type for caseIndex fails its cast with ClassCastException.
     */
    private val body: @Composable () -> Unit = {
        when (caseIndex) {
            0 -> {
                val circle = content as CircleListItem
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A weight with fill = false lets the name shrink and end in an ellipsis only
                    // when the row runs out of room, so the trailing selected content keeps its
                    // width.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = circle.name,
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    if (selected) {
                        horizontalSpace(4.dp)
                        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
                            CardContentLambda(
                                circle,
                                2
                            ).invoke(currentComposer, 0)
                        }
                    }
                }
            }

            1 -> {
                val question = content as Question
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count appears only when selected, the status is not Unanswered and the
                    // count is above zero; a count of 0 gives null from takeIf and draws nothing.
                    if (selected && question.answeredStatus !is Question.AnsweredStatus.Unanswered) {
                        question.answeredStatus.getAnsweredCount().value.takeIf { it > 0 }?.let { answeredCount ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                VeltaZoAnsweredUsersIcon(answeredCount)
                                horizontalSpace(4.dp)
                                VeltaZoAnsweredUsersCount(answeredCount)

                                Text(
                                    text = stringResource(R.string.question_feed_answered_count_suffix),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                    // The filling spacer pushes the time text to the end of the row whether or not
                    // the count is shown.
                    horizontalSpaceFill()

                    // Reference equality with the lazy default Created value marks a question with
                    // no real creation time, which is shown through Period.Invalid instead of a
                    // span up to now.
                    val period = if (question.created === Question.Created.lazyDefault.value) {
                        Period.Invalid
                    } else {
                        PeriodFactory.periodBetween(
                            from = question.created.value,
                            to = AppUtils.now()
                        )
                    }

                    val displayingTime = period.toDisplayString()

                    Text(text = displayingTime, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                }
            }

            2 -> {
                val menuAction = content as MenuAction
                // When selected, CLOSE_ANSWER gets the primary color and the other three actions
                // get the list item headline color; every unselected action gets the disabled
                // headline color.
                CompositionLocalProvider(
                    LocalContentColor provides when (selected) {
                        true -> {
                            when (menuAction) {
                                MenuAction.CLOSE_ANSWER -> MaterialTheme.colorScheme.primary
                                MenuAction.REPOST_QUESTION,
                                MenuAction.REMOVE_QUESTION,
                                MenuAction.POST_ADDITIONAL_CONTENTS -> ListItemDefaults.colors().headlineColor
                            }
                        }

                        false -> ListItemDefaults.colors().disabledHeadlineColor
                    }
                ) {
                    // This is invoked with the current composer inside the provider, so anything
                    // it composes reads the LocalContentColor chosen above.
                    d(menuAction, 24).invoke(currentComposer, 0)
                }
            }

            else -> {
                // Every caseIndex other than 0, 1 or 2 ends up here; the exhaustive when maps each
                // of the four tabs to its label resource.
                val tab = content as QuestionTopTab
                Row(verticalAlignment = Alignment.Top) {
                    val stringResource = when (tab) {
                        QuestionTopTab.Discovery -> R.string.question_top_discovery_tab
                        QuestionTopTab.Chat -> R.string.question_top_chat_tab
                        QuestionTopTab.Region -> R.string.question_top_region_tab
                        QuestionTopTab.Unanswered -> R.string.question_top_unanswered_tab
                    }

                    Text(
                        text = stringResource(stringResource),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }

    /**
     * Passes the composer and change flags unchanged to the stored body.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a (Composer, Int) -> Unit function
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

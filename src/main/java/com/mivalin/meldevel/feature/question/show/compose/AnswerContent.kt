/*
 * Renders one piece of an answer's UI from a single Answer, picked by the integer kind: a
 * posted-time label, the helpful or liked footer text, or a profile reaction row. The caller
 * builds an instance with the answer and kind, then calls it from a composition as if it were a
 * composable function. Kinds 0, 3 and 5 make the same posted-time call, and kind 4 stretches that
 * label to full width. Any value outside 0 to 5, negatives included, falls through to the reaction
 * row.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import answer.Answer
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.periodBetween
import com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswerReactionLabel
import com.mivalin.meldevel.ui.compose.HorizontalSpacer
import com.mivalin.meldevel.ui.compose.WeightSpacer
import datetime.now
import label.helpfulLabel
import label.likedLabel

/**
 * Content pieces of the answer, answer reply and profile answer screens, chosen by [kind].
 */
class AnswerContent(
    private val answer: Answer,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Example: a kind of 6 or -1 matches no branch and reaches the else branch, which draws
        // the reaction row.
        when (kind) {
            // Posted time of an answer
            0 -> QuestionShowPostedAt(dateTime = answer.createdAt)

            // Footer labels
            1 -> Text(text = helpfulLabel(answer))

            2 -> Text(text = likedLabel(answer))

            // Posted time of a removed answer
            3 -> QuestionShowPostedAt(dateTime = answer.createdAt)

            // Posted time of a reply
            4 -> QuestionShowPostedAt(
                modifier = Modifier.fillMaxWidth(),
                dateTime = answer.createdAt,
            )

            // Posted time of a removed reply
            5 -> QuestionShowPostedAt(dateTime = answer.createdAt)

            // Reaction row of a profile answer
            else -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isMarked is true only when helpfulStatus is non-null and its isMarkedHelpful is
                // true, so a missing status shows as unmarked. The first argument is passed
                // positionally as null.
                ProfileAnswerReactionLabel(
                    null,
                    iconRes = R.drawable.ic_helpful_outlined,
                    label = helpfulLabel(answer),
                    isMarked = answer.helpfulStatus?.isMarkedHelpful == true,
                )
                // Fixed 12 dp gap between the helpful and liked labels.
                HorizontalSpacer(12.dp)
                // Same null-safe rule as the helpful label: a null likedStatus counts as not
                // liked.
                ProfileAnswerReactionLabel(
                    null,
                    iconRes = R.drawable.ic_like_outlined,
                    label = likedLabel(answer),
                    isMarked = answer.likedStatus?.isLiked == true,
                )
                WeightSpacer()
                // Elapsed time runs from createdAt to now() and is read while composing, so the
                // label only changes when this row recomposes. maxLines = 1 keeps it on a single
                // line.
                Text(
                    text = periodBetween(
                        startTime = answer.createdAt,
                        endTime = now(),
                    ).label(),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

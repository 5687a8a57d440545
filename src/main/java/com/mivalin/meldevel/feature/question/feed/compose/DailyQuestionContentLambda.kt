/*
 * Draws one daily question as a full-width elevated card, with its body text above its answered
 * count. A caller keeps an instance and calls it like a composable function. Tapping anywhere on
 * the card passes the whole DailyQuestion to onAction.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import app.content.DailyQuestion
import com.mivalin.meldevel.app.event.SeasonalEvent

/**
 * The daily question card's body: the question text and its answered count; a tap hands the question to onAction.
 */
internal class DailyQuestionContentLambda(
    val questionId: Long,
    val content: DailyQuestion,
    val state: SeasonalEvent,
    val onAction: (Any?) -> Unit,
) {
    /**
     * Because invoke is an operator, calling the instance composes the card in the caller's
     * composition.
     */
    @Composable
    operator fun invoke() {
        // The click passes content, not questionId, so onAction receives the DailyQuestion typed
        // as Any? and has to check its type itself.
        ElevatedCard(onClick = { onAction(content) }, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = content.body.value, style = MaterialTheme.typography.bodyLarge)
                // answeredCount.value is the format argument of question_feed_answer_count_unit.
                Text(
                    text = stringResource(R.string.question_feed_answer_count_unit, content.answeredCount.value),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

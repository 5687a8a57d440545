/*
 * Shows the closed-question notice: a fixed title from string resources above caller-supplied
 * styled text, stacked from the top and aligned to the start edge inside 16 dp of padding.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * 締め切られた質問の案内表示
 */
internal class QuestionShowClosedInfoContent(private val text: AnnotatedString) {
    @Composable
    fun Content() {
        Column(Modifier.padding(16.dp), Arrangement.Top, Alignment.Start) {
            Text(
                text = stringResource(R.string.question_show_question_close_answer_title),
                style = MaterialTheme.typography.bodyMedium
            )

            verticalSpace(4.dp)

            // Only the body text gets onSurface as its content color; the title keeps whatever
            // LocalContentColor is in effect, which Text falls back to when its style sets no
            // color.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                // Taking an AnnotatedString keeps any span styles the caller built into the text.
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

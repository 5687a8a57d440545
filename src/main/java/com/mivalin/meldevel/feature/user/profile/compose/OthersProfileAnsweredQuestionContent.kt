/*
 * Small composables that show one answered question on another user's profile. The question body
 * is flattened to a single paragraph and cut to two lines with an ellipsis. The top bar places the
 * asker's name in a full-width row. The asker's icon is drawn at 40dp with a click handler that
 * does nothing.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import app.util2.AppUtils.removeNewlines

@Composable
internal fun ProfileRecentlyAnsweredQuestionContent(question: Question) {
    // Newlines are removed first, so line breaks in the body cannot use up the two-line limit.
    Text(
        removeNewlines(question.body.value),
        style = MaterialTheme.typography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
internal fun ProfileRecentlyAnsweredQuestionTopBarContent(question: Question) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        horizontalSpaceFill()
        Text(
            text = question.user.name.value,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
internal fun ProfileRecentlyAnsweredQuestionTopBarUserIconContent(question: Question) {
    // The click handler is empty, so tapping the icon does nothing.
    UserIcon(icon = question.user.icon, iconSize = 40.dp, onClicked = {})
}

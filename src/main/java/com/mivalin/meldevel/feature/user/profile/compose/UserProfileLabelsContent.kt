/*
 * Fills a flow row with activity counters from one UserActivity. Each counter is drawn by
 * UserProfileComposables.UserActivitiesItem with a count and its localized label. Kind 0 shows the
 * question and answer counts, and any other value shows the good-answer, liked and helpful counts.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.UserActivity
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.horizontalSpace

@Composable
internal fun FlowRowScope.UserProfileLabelsContent(kind: Int, labels: UserActivity) {
    when (kind) {
        0 -> {
            UserProfileComposables.UserActivitiesItem(
                labels.questionCount,
                stringResource(R.string.question),
            )
            // A 12.dp horizontalSpace sits only between adjacent items, never before the first
            // item or after the last.
            horizontalSpace(12.dp)
            UserProfileComposables.UserActivitiesItem(
                labels.answerCount,
                stringResource(R.string.answer),
            )
        }
        else -> {
            UserProfileComposables.UserActivitiesItem(
                labels.goodAnswerCount,
                stringResource(R.string.good_answer),
            )
            // Uses the same 12.dp gap as kind 0, so spacing stays uniform across both rows.
            horizontalSpace(12.dp)
            UserProfileComposables.UserActivitiesItem(
                labels.likedCount,
                stringResource(R.string.like),
            )
            horizontalSpace(12.dp)
            UserProfileComposables.UserActivitiesItem(
                labels.markedHelpfulCount,
                stringResource(R.string.helpful),
            )
        }
    }
}

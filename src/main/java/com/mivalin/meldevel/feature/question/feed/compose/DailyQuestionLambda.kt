/*
 * Draws the daily question card. When the event state is a DecoratedLiveInfo, a full-size box
 * holding two garland images is emitted first, and then the question content is drawn in a padded
 * container. Both are emitted straight into the caller's layout, so their stacking and placement
 * depend on that parent. For any other state, only the container is drawn.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.app.event.SeasonalEvent as BundleLiveInfo
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.ContentContainer
import app.content.DailyQuestion
import season.DecemberToJanuarySeason as DecoratedLiveInfo

internal class DailyQuestionLambda(
    val questionId: Long,
    val content: DailyQuestion,
    val state: BundleLiveInfo,
    val onAction: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Decorated states get a garland across the top edge
        if (state is DecoratedLiveInfo) {
            // fillMaxSize lets the row align to the top centre of the whole space the parent
            // gives.
            Box(modifier = Modifier.fillMaxSize()) {
                // The row spans the full width, and SpaceBetween pushes the left garland to one
                // edge and the right garland to the other.
                Row(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_garland_left),
                        contentDescription = stringResource(R.string.content_description_daily_question_garland),
                    )
                    // Both images share one content description, so accessibility services read
                    // the same label twice.
                    Image(
                        painter = painterResource(R.drawable.ic_garland_right),
                        contentDescription = stringResource(R.string.content_description_daily_question_garland),
                    )
                }
            }
        }

        ContentContainer(Modifier.padding(16.dp)) {
            // The content object receives the same id, question, state and callback, and it is
            // invoked at once to emit its UI inside the container.
            DailyQuestionContentLambda(questionId, content, state, onAction)()
        }
    }
}

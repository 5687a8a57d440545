/*
 * Renders the daily-question block in a feed. It shows a header row with an optional title image
 * and two stacked text lines, then a clickable elevated card tinted with the caller's color, then
 * an eye-catch image. The question's type decides two things: a RecordQuestion hides the header
 * title image and swaps the eye-catch drawable. Clicking the card passes the same state object
 * back through onClick, so the caller handles whatever follows the click.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.content.DailyQuestion
import app.date.RecordQuestion
import lf.Question

@Composable
internal fun DailyQuestionContent(
    state: DailyQuestion,
    question: Question,
    containerColor: Color,
    onClick: (DailyQuestion) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Box takes the row's leftover width through weight(1f). align(Alignment.Bottom)
            // pins it to the row's bottom, so its image lines up with the lower edge of the
            // two-line text column even though the row places its children at the top.
            Box(
                modifier = Modifier
                    .weight(1f) // 余ったスペースを占有
                    .align(Alignment.Bottom),
                contentAlignment = Alignment.TopStart
            ) {
                // For a RecordQuestion the Box stays empty but still keeps its weighted width, so
                // the text column sits in the same horizontal position in both cases; otherwise
                // the image is drawn at the Box's bottom-end corner, next to the text.
                if (question !is RecordQuestion) {
                    // 記録用の質問でない時のみ表示
                    Image(
                        painter = painterResource(id = R.drawable.img_daily_question_title),
                        contentDescription = stringResource(id = R.string.content_description_daily_question_title_icon),
                        modifier = Modifier.align(Alignment.BottomEnd),
                        contentScale = ContentScale.Inside
                    )
                }
            }
            // The 8dp horizontal padding separates this column from the weighted Box on its left
            // and from the trailing fill on its right.
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.question_feed_pickup_daily_question_subtitle),
                    fontWeight = FontWeight.Light,
                    style = MaterialTheme.typography.bodySmall
                )
                4.dp.verticalSpace()
                Text(
                    text = stringResource(id = R.string.question_feed_pickup_daily_question_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // 右側の余白を埋める
            0.dp.horizontalSpaceFill()
        }
        16.dp.verticalSpace()
        // The lambda captures state, so onClick receives the same DailyQuestion this composable
        // was given. The default elevated colors are copied with only containerColor replaced,
        // which keeps the other card colors at their theme defaults.
        ElevatedCard(
            onClick = { onClick(state) },
            colors = CardDefaults.elevatedCardColors()
                .copy(
                    containerColor = containerColor
                ),
            content = { com.mivalin.meldevel.feature.question.feed.compose.DailyQuestionContent() }
        )
        8.dp.verticalSpace()
        // The eye-catch drawable depends on the question's type: a RecordQuestion gets the record
        // variant and every other Question gets the default one. The content description is the
        // same string in both cases.
        Image(
            painter = painterResource(
                id = if (question is RecordQuestion) {
                    R.drawable.img_daily_question_record_eye_catch
                } else {
                    R.drawable.img_daily_question_eye_catch
                }
            ),
            contentDescription = stringResource(id = R.string.content_description_daily_question_eye_catch)
        )
    }
}

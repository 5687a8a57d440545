/*
 * Draws one concierge question as a full-width card that can be clicked. It is a Surface wrapping
 * a Column of rows: header, categories, title, optional images and info, each with 16dp padding at
 * the sides. Data flows one way, from the ConciergeQuestion fields into the child composables. The
 * two callbacks carry clicks back out, each with the same question object the card was built from.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.concierge.state.ConciergeQuestion
import kotlinx.collections.immutable.toImmutableList

@Composable
fun QuestionPostHistoryConciergeItem(
    modifier: Modifier,
    conciergeQuestion: ConciergeQuestion,
    onClickedQuestion: (ConciergeQuestion) -> Unit,
    onClickedUserIcon: (ConciergeQuestion) -> Unit,
) {
    // The caller's modifier is extended here, not replaced, so the card spans the parent's width
    // whatever modifier is passed in.
    val modifierMatchParentWidth = modifier.fillMaxWidth()
    // Remembered on both the callback and the question, so the Surface receives the same lambda
    // across recompositions until either input changes.
    val onClick = remember(onClickedQuestion, conciergeQuestion) {
        { onClickedQuestion(conciergeQuestion) }
    }

    Surface(
        onClick = onClick,
        modifier = modifierMatchParentWidth,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            QuestionHeader(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                recruitId = conciergeQuestion.id,
                userInfo = conciergeQuestion.userInfo,
                onClickedUserIcon = { onClickedUserIcon(conciergeQuestion) },
                spaceInfo = conciergeQuestion.spaceInfo,
                questionCreatedAt = conciergeQuestion.questionCreatedAt,
                questionExpireAt = conciergeQuestion.expireAt,
            )
            VeltaZoCategory(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                categoryList = conciergeQuestion.categoryList,
            )
            QuestionTitle(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                questionTitle = conciergeQuestion.title,
            )
            // The image block is skipped entirely when the question has no images; otherwise each
            // image is wrapped in ConciergeQuestionImage and collected into an immutable list.
            if (conciergeQuestion.questionImages.isNotEmpty()) {
                QuestionBody(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    questionImages = conciergeQuestion.questionImages
                        .map { ConciergeQuestionImage(it) }
                        .toImmutableList(),
                )
            }
            // Chained paddings add up to 16dp on each side, 12dp above and 16dp below, which gives
            // the card its bottom margin.
            QuestionInfo(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .padding(top = 12.dp)
                    .padding(bottom = 16.dp),
                conciergeQuestion = conciergeQuestion
            )
        }
    }
}

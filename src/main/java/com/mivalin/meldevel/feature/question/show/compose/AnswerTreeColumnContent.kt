/*
 * Draws a list of reply answers as one column under a parent answer and hands each one to
 * showAnswerTreeNode with the same question, user, flags and callbacks. The class is itself a
 * composable lambda, so a caller builds it with every value and then invokes it with () inside its
 * own composition, as showAnswerTree does. Each item gets the surfaceVariant background with 16 dp
 * horizontal and 8 dp vertical padding. A divider opens the list and an 8 dp spacer in the same
 * colour closes it.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import answer.Answer
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope

/**
 * 回答のリストを縦に並べて描画する内容。
 *
 * 先頭の回答の前に仕切り線を、末尾の回答の後に余白を置く。
 */
class AnswerTreeColumnContent(
    val answers: List<Answer>,
    val coroutineScope: CoroutineScope,
    val question: Question,
    val user: User,
    val isExpanded: Boolean,
    val isReadOnly: Boolean,
    val onLookedZoomImageNavigation: () -> Unit,
    val onAnswerClick: (Answer) -> Unit,
    val onAnswerLongClick: (Answer) -> Unit,
    val replyHeader: suspend (Answer) -> Unit,
    val replyContent: suspend (Answer) -> Unit,
    val onAnswerRemove: (Answer) -> Unit,
    val onAnswerUpdate: (Answer) -> Unit,
    val replyFooter: (Answer, String) -> Unit,
    val onClickedLink: (Answer, String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the index is used, and the answer is read back as answers[index]. An empty list
            // draws nothing, not even the divider or the spacer. A single answer is both first and
            // last, so it gets both.
            answers.forEachIndexed { index, _ ->
                val isFirst = index == 0
                val isLast = index == answers.size - 1
                // With three answers, the divider comes before index 0 and the spacer comes after
                // index 2.
                if (isFirst) {
                    // The 16 dp start inset matches the items' 16 dp horizontal padding, and 8 dp
                    // separates the divider from the first item.
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 8.dp,
                        ),
                    )
                }
                // Background comes before padding in the chain, so the padded area is filled too.
                // padding(16.dp, vertical = 8.dp) binds the 16 dp to horizontal.
                val newModifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(16.dp, vertical = 8.dp)
                showAnswerTreeNode(
                    newModifier,
                    coroutineScope,
                    answers[index],
                    question,
                    user,
                    isExpanded,
                    isReadOnly,
                    onLookedZoomImageNavigation,
                    onAnswerClick,
                    onAnswerLongClick,
                    {}, // a reply is never chosen as the best answer
                    replyHeader,
                    replyContent,
                    onAnswerRemove,
                    onAnswerUpdate,
                    replyFooter,
                    onClickedLink,
                )
                if (isLast) {
                    // It uses the same background as the items, so the closing 8 dp shares the
                    // last item's colour.
                    Spacer(Modifier.background(MaterialTheme.colorScheme.surfaceVariant).height(8.dp))
                }
            }
        }
    }
}

/*
 * Renders the body of an answer-tree card from values and callbacks that are fixed when the object
 * is built. Content must be called inside a Column, where it places a padded QuestionShowAnswer
 * above a surfaceVariant Surface that holds the tree from AnswerTreeColumnContent. Both children
 * get the same scope, question and user. Many callbacks go to both children but under different
 * parameter names, so changing one constructor parameter can affect both halves.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import answer.Answer
import kotlinx.coroutines.CoroutineScope

/**
 * 回答ツリーのカード内コンテンツ
 */
class AnswerTreeContent(
    private val scope: CoroutineScope,
    private val navigator: Answer,
    private val question: Question,
    private val user: User,
    private val isAnswerable: Boolean,
    private val isFavoring: Boolean,
    private val onClickBackImage: () -> Unit,
    private val onClickAnswer: (Answer) -> Unit,
    private val onClickAnswerListItem: (Answer) -> Unit,
    private val onClickAnswerListItemImage: (Int, Int) -> Unit,
    private val onClickAnswerListItemUser: suspend (Answer) -> Unit,
    private val onClickAnswerListItemMenu: suspend (Answer) -> Unit,
    private val onClickAnswerListItemNiceButton: (Int) -> Unit,
    private val onClickAnswerListItemCommentButton: (Answer) -> Unit,
    private val content: (Answer, String) -> Unit,
    private val onClickItemThumbnailImage: (Answer, String, String) -> Unit,
    private val answers: List<Answer>,
    private val onClickBillingLink: (Answer) -> Unit,
) {

    /**
     * As an extension on ColumnScope, this can only be called from a Column's content, and the
     * Column stacks the two children vertically in call order.
     */
    @Composable
    fun ColumnScope.Content() {
        // Gets 16dp padding on every side and every constructor value except answers and
        // onClickBillingLink.
        QuestionShowAnswer(
            contentPadding = PaddingValues(16.dp),
            scope = scope,
            navigator = navigator,
            question = question,
            user = user,
            isAnswerable = isAnswerable,
            isFavoring = isFavoring,
            onClickBackImage = onClickBackImage,
            onClickAnswer = onClickAnswer,
            onClickAnswerListItem = onClickAnswerListItem,
            onClickAnswerListItemImage = onClickAnswerListItemImage,
            onClickAnswerListItemUser = onClickAnswerListItemUser,
            onClickAnswerListItemMenu = onClickAnswerListItemMenu,
            onClickAnswerListItemNiceButton = onClickAnswerListItemNiceButton,
            onClickAnswerListItemCommentButton = onClickAnswerListItemCommentButton,
            content = content,
            onClickItemThumbnailImage = onClickItemThumbnailImage,
        )
        // The background colour from surfaceVariant sets the tree apart from the answer block
        // above it.
        Surface(color = MaterialTheme.colorScheme.surfaceVariant) {
            // Values are mapped by position: isAnswerable becomes isExpanded, isFavoring becomes
            // isReadOnly, the user and menu callbacks become replyHeader and replyContent, content
            // becomes replyFooter, and onClickBillingLink becomes onAnswerRemove. navigator, the
            // image callback and the nice-button callback are not passed here. The trailing ()
            // invokes what AnswerTreeColumnContent returns, so the tree is emitted inside this
            // Surface.
            AnswerTreeColumnContent(
                answers = answers,
                coroutineScope = scope,
                question = question,
                user = user,
                isExpanded = isAnswerable,
                isReadOnly = isFavoring,
                onLookedZoomImageNavigation = onClickBackImage,
                onAnswerClick = onClickAnswer,
                onAnswerLongClick = onClickAnswerListItem,
                replyHeader = onClickAnswerListItemUser,
                replyContent = onClickAnswerListItemMenu,
                onAnswerRemove = onClickBillingLink,
                onAnswerUpdate = onClickAnswerListItemCommentButton,
                replyFooter = content,
                onClickedLink = onClickItemThumbnailImage
            )()
        }
    }

}

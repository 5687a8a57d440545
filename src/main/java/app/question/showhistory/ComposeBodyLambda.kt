/*
 * Renders a question list and the body of a message card in Compose. QuestionListScreenStub
 * chooses between an empty-state placeholder and a full-size LazyColumn whose rows come from a
 * remembered QuestionListBuilder. BelroTraMessageBodyCardContent stacks three parts in a
 * horizontally padded column: an optional parent-message preview, the caller's content and an
 * optional thread-info row, separated by dividers and spacing.
 */
package app.question.showhistory

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.verticalSpace
import circle.compose.content.belroTraParentMessage
import circle.compose.content.belroTraThreadInfo
import app.circle.model.BelroTra
import app.circle.model.BelroTraParentMessageInfo as ParentMessage
import app.circle.model.BelroTraThreadInfo as ThreadInfo

@Composable
internal fun BoxScope.QuestionListScreenStub(
  questions: Questions,
  lazyListState: LazyListState,
  contentPadding: PaddingValues,
  enabled: Boolean,
  isHighLighted: Boolean,
  onPrimaryClick: (Question) -> Unit,
  onSecondaryClick: (User) -> Unit,
) {
  // With no questions the placeholder replaces the list entirely, so lazyListState, contentPadding
  // and the click callbacks go unused.
  if (questions.value.isEmpty()) {
    EmptyListContent(
      content = ComposableSingletons.contentLambda as @Composable () -> Unit
    )
  } else {
    // The builder is rebuilt only when one of these keys changes; lambdas compare by identity, so
    // a caller passing new lambda instances on each recomposition gets a new builder each time.
    val builder = remember(questions, enabled, isHighLighted, onPrimaryClick, onSecondaryClick) {
      QuestionListBuilder(
        questions = questions,
        enabled = enabled,
        isHighLighted = isHighLighted,
        onQuestionClick = onPrimaryClick,
        onUserClick = onSecondaryClick
      )
    }
    // The builder object is itself the LazyListScope content lambda, so its invoke declares the
    // rows.
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      state = lazyListState,
      contentPadding = contentPadding,
      content = builder
    )
  }
}

@Composable
internal fun ColumnScope.BelroTraMessageBodyCardContent(
  message: BelroTra,
  content: @Composable () -> Unit,
  onLongClick: () -> Unit,
  onParentMessageClick: (ParentMessage) -> Unit,
  onThreadInfoClick: (ThreadInfo) -> Unit,
  isThreadInfoEnabled: Boolean,
  isThreadInfoHighlighted: Boolean,
) {
  Column(
    modifier = Modifier.padding(horizontal = 12.dp)
  ) {
    val parentMessage = message.message.parentMessage
    // The preview and its divider appear only when there is a parent; a null deletedType counts as
    // 0, so only a non-zero value drops the click handling.
    if (parentMessage != null) {
      // A deleted parent message is shown without click handling
      val clickModifier = if ((parentMessage.deletedType ?: 0) == 0) {
        Modifier.combinedClickable(
          onLongClick = onLongClick,
          onClick = { onParentMessageClick(parentMessage) }
        )
      } else {
        Modifier
      }
      // The click modifier comes before the padding, so the padded area is clickable too.
      belroTraParentMessage(
        Modifier
          .fillMaxWidth()
          .then(clickModifier)
          .padding(horizontal = 4.dp, vertical = 8.dp),
        parentMessage
      )
      HorizontalDivider()
    }
    // These 8dp spaces are added whether or not a parent or thread info is present.
    verticalSpace(8.dp)
    content()
    verticalSpace(8.dp)
    val threadInfo = message.threadInfo
    if (threadInfo != null) {
      // The parent preview and the thread row both send a long press to the same onLongClick.
      HorizontalDivider()
      // Click handling is attached regardless of isThreadInfoEnabled, which is only passed on to
      // belroTraThreadInfo.
      belroTraThreadInfo(
        Modifier
          .fillMaxWidth()
          .combinedClickable(
            onLongClick = onLongClick,
            onClick = { onThreadInfoClick(threadInfo) }
          )
          .padding(vertical = 8.dp),
        threadInfo,
        isThreadInfoEnabled,
        isThreadInfoHighlighted
      )
    }
  }
}

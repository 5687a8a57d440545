/*
 * Declares the rows of a lazy question list: one item per question, keyed by its id, followed by
 * one trailing spacer item. Each row wraps VeltaZoQuestion and wires its question and user-icon
 * clicks through QuestionClickCallback, with mode 0 for the question and mode 1 for the user. The
 * list-level enabled flag reaches each row as isLoading.
 */
package app.question.showhistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion

internal class QuestionListBuilder(
  private val questions: Questions,
  private val enabled: Boolean,
  private val isHighLighted: Boolean,
  private val onQuestionClick: (Question) -> Unit,
  private val onUserClick: (User) -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // Lazy list keys must be unique, so two questions with the same id value in one list would
    // fail.
    scope.items(
      count = questions.value.size,
      key = { questions.value[it].id.value },
      itemContent = { index: Int ->
        val question = questions.value[index]
        Box(
          modifier = Modifier.animateItem(),
          contentAlignment = Alignment.TopStart
        ) {
          // Remembered per row, so the same wrapper survives recomposition until the callback or
          // the question changes.
          val onQuestionClickAction = remember(onQuestionClick, question) { QuestionClickCallback(onQuestionClick, question, 0) }
          val onUserClickAction = remember(onUserClick, question) { QuestionClickCallback(onUserClick, question, 1) }
          VeltaZoQuestion(
            modifier = Modifier,
            question = question,
            isLoading = enabled,
            isHighlighted = isHighLighted,
            onClickedQuestion = onQuestionClickAction,
            onClickedUserIcon = onUserClickAction,
          )
          // Every row but the first gets a top divider, so three questions produce two dividers
          // between them.
          if (index != 0) HorizontalDivider(
            modifier = Modifier
              .align(Alignment.TopCenter)
              .padding(start = 16.dp)
          )
        }
      }
    )
    // This unkeyed item adds 96dp of blank space after the last question.
    scope.item {
      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .height(96.0.dp)
      )
    }
  }
}

/*
 * Provides two Compose helpers for question chat screens: an empty full-width header and a mapping
 * from a question category to a localized message. The header builds a Surface around a Row that
 * has no content yet. The message helper resolves its text with stringResource, so it can only be
 * called during composition.
 */
package alvono

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question

/**
 * 質問チャット/通常チャットのヘッダ
 */
@Composable
fun QuestionChatHeader(modifier: Modifier = Modifier) {
  Surface(modifier = modifier.fillMaxWidth()) {
    // The Row has no children, so its visible height comes only from the 11dp top and bottom
    // padding.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 11.dp, bottom = 11.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
    }
  }
}

/**
 * カテゴリのメッセージ
 */
@Composable
fun Question.Category.message(): String {
  return stringResource(
    when (this) {
      // Fourteen categories, including Unknown, share the common message. The when has no else
      // branch, so every category must be listed here.
      Question.Category.Any,
      Question.Category.Child,
      Question.Category.Facilities,
      Question.Category.Family,
      Question.Category.Fashion,
      Question.Category.Food,
      Question.Category.Health,
      Question.Category.Mental,
      Question.Category.Money,
      Question.Category.Pregnancy,
      Question.Category.Sumai,
      Question.Category.Trip,
      Question.Category.Work,
      Question.Category.Unknown -> R.string.question_category_common_message
      // Each of the four remaining categories gets its own dedicated string.
      Question.Category.Chat -> R.string.question_category_chat_message
      Question.Category.Contraception -> R.string.question_category_contraception_message
      Question.Category.Report -> R.string.question_category_report_message
      Question.Category.Sterility -> R.string.question_category_sterility_message
    }
  )
}

/*
 * Sends a page view when a top tab is selected, and runs as a suspend block in a coroutine scope.
 * Discovery sends nothing. Chat builds its path from the chat category id and its title from the
 * category's string resource, while Unanswered uses a fixed path and title.
 */
package com.mivalin.meldevel.feature.question.top

import app.question.text.categoryToStringResId
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.question.Question
import kotlinx.coroutines.CoroutineScope

class TopTabSelectedAction(
  private val tab: QuestionTopTab,
  private val viewModel: QuestionTopViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (tab) {
      QuestionTopTab.Discovery -> return
      QuestionTopTab.Chat -> {
        val category = Question.Category.Chat
        val tracker = viewModel.tracker
        val path = "/category/" + category.id.value
        val title = viewModel.context.getString(category.categoryToStringResId())
        tracker.trackPageView(path, title + "フィード")
      }
      QuestionTopTab.Unanswered -> {
        val tracker = viewModel.tracker
        val path = "/unanswered"
        val title = "未回答フィード"
        tracker.trackPageView(path, title)
      }
      QuestionTopTab.Region -> {
        // Suspends to load the user. An invalid prefecture sends the settings path; otherwise the
        // path ends with the prefecture id.
        val region = viewModel.fetchUserPrefecture()
        val tracker = viewModel.tracker
        val path = if (region.isInvalid) "/region/settings" else "/region/" + region.id.value
        val title = if (region.isInvalid) "地域フィード" else "地域フィード"
        tracker.trackPageView(path, title)
      }
    }
  }
}

/*
 * Runs one of several navigations from the question top screen, chosen by a case index fixed at
 * construction. Indexes 0 to 2 start the unanswered-matching, answer-request and first-questions
 * activities directly from the given context. Index 3 opens the lottery web view. Index 4, and any
 * other index, opens region setting by zipcode and passes the fragment's launcher.
 */
package com.mivalin.meldevel.feature.question.top

import android.content.Context
import android.content.Intent
import com.mivalin.meldevel.feature.question.FirstQuestionsActivity
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity

class TopNavigationAction(
  private val fragment: QuestionTopFragment,
  private val context: Context,
  private val caseIndex: Int,
) : () -> Unit {
  override fun invoke() {
    when (caseIndex) {
      0 -> {
        fragment.navigator
        val unansweredActivityIntent = Intent(context, UnansweredMatchingQuestionActivity::class.java)
        context.startActivity(unansweredActivityIntent)
      }
      1 -> {
        fragment.navigator
        val answerRequestIntent = Intent(context, AnswerRequestQuestionsActivity::class.java)
        context.startActivity(answerRequestIntent)
      }
      2 -> {
        fragment.navigator
        val newPostIntent = Intent(context, FirstQuestionsActivity::class.java)
        context.startActivity(newPostIntent)
      }
      3 -> {
        fragment.navigator.openLotteryWebView(context)
      }
      4 -> {
        fragment.navigator.openRegionSettingByZipcode(context, fragment.launcher)
      }
      else -> {
        fragment.navigator.openRegionSettingByZipcode(context, fragment.launcher)
      }
    }
  }
}

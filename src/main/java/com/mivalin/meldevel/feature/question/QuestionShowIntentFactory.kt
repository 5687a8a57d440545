/*
 * Builds the Intent that opens QuestionShowActivity for one question. The question id and referrer
 * are always stored, and each optional value is put under its own key even when it is null. When
 * flag is given, it replaces the intent's flags rather than being added to them.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import android.content.Intent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.network.resource.GetPointResource

object QuestionShowIntentFactory {
   fun createIntent(
      context: Context,
      questionId: Int,
      referrer: ReferrerType,
      answerId: Int? = null,
      query: String? = null,
      questionCategory: Question.Category? = null,
      questionedText: String? = null,
      getPoint: GetPointResource? = null,
      flag: Int? = null
   ): Intent {
      return Intent(context, QuestionShowActivity::class.java).apply {
         putExtra("question_id", questionId)
         putExtra("from_question_add_category", questionCategory)
         putExtra("questioned_text", questionedText)
         putExtra("referrer", referrer)
         putExtra("answer_id", answerId)
         putExtra("query", query)
         putExtra("get_point", getPoint)
         flag?.let { this.flags = flag }
      }
   }
}

/*
 * Builds one click callback that takes any id a post history row reports and opens the matching
 * screen from the given activity. Question and user ids go through the activity's navigator, and
 * concierge question ids start the concierge web view activity directly. A value of any other type
 * matches no branch and is ignored.
 */
package com.mivalin.meldevel.feature.question.posthistory

import android.content.Intent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivity
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewInitialValue
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId

// answered が true なら回答した質問として、false なら投稿した質問として開く
internal fun PostHistoryActionHandler(
    activity: QuestionPostHistoryActivity,
    answered: Boolean = false
): (Any) -> Unit = { param: Any ->
    when (param) {
        is Question.Id -> with(activity) {
            // Only this branch reads answered; for example, true gives
            // ReferrerType.AnsweredQuestion.
            val referrer = if (answered) {
                ReferrerType.AnsweredQuestion
            } else {
                ReferrerType.AddedQuestion
            }
            navigator.openQuestion(this, param.value, referrer)
        }

        is User.Id -> with(activity) {
            navigator.openUserProfile(this, param)
        }

        is ConciergeQuestionId -> with(activity) {
            startActivity(
                Intent(activity, ConciergeQuestionShowWebViewActivity::class.java)
                    .putExtra("initial_value", ConciergeQuestionShowWebViewInitialValue(param.value, null))
            )
        }
    }
}

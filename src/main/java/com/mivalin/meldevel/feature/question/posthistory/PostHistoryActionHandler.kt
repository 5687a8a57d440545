package com.mivalin.meldevel.feature.question.posthistory

import android.content.Intent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivity
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewInitialValue
import app.concierge.state.ConciergeQuestion

// answered が true なら回答した質問として、false なら投稿した質問として開く
internal fun PostHistoryActionHandler(
    activity: QuestionPostHistoryActivity,
    answered: Boolean = false
): (Any) -> Unit = { param: Any ->
    when (param) {
        is Question -> with(activity) {
            // The referrer tells the question screen whether it was opened from the answered list
            // or the posted list.
            val referrer = if (answered) {
                ReferrerType.AnsweredQuestion
            } else {
                ReferrerType.AddedQuestion
            }
            navigator.openQuestion(this, param.id.value, referrer)
        }

        is User -> with(activity) {
            navigator.openUserProfile(this, param.id)
        }

        is ConciergeQuestion -> with(activity) {
            // Concierge questions open in a web view instead of the question screen. A param of
            // any other type is ignored, since the when has no else branch.
            startActivity(
                Intent(activity, ConciergeQuestionShowWebViewActivity::class.java)
                    .putExtra("initial_value", ConciergeQuestionShowWebViewInitialValue(param.id.value, null))
            )
        }
    }
}

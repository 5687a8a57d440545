/*
 * Turns a tapped question into navigation through the activity's injected navigator, with the
 * fixed index of each instance choosing the target.
 */
package com.mivalin.meldevel.feature.question.feed.matching

import android.content.Context
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

// index 0 opens the question, any other index opens the asking user's profile.
class QuestionClickHandler(
    private val activity: UnansweredMatchingQuestionActivity,
    private val context: Context,
    private val index: Int
) : (Question) -> Unit {
    override fun invoke(question: Question) {
        when (index) {
            // The question id is unwrapped to its raw value, and the referrer marks this feed as
            // the source.
            0 -> activity.navigator.openQuestion(
                context = context,
                questionId = question.id.value,
                referrer = ReferrerType.UnansweredMatchingFeed
            )

            else -> {
                // Opens the profile of the question's author.
                activity.navigator.openUserProfile(context, question.user.id)
            }
        }
    }
}

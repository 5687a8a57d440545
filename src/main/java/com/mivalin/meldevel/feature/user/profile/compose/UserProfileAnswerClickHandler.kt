/*
 * Routes one click on a profile list item to a screen; kind fixes the branch at construction, and
 * the clicked item arrives untyped as p0. Kind 0 expects a Question and starts the question screen
 * itself from owner's context. Kind 1 and every other value expect an Answer and delegate to
 * owner.openAnswer, and they differ only in the referrer they pass.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import answer.Answer
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory

// kind selects which click callback this instance stands for.
class UserProfileAnswerClickHandler(
    private val kind: Int,
    private val owner: MyProfileState
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val question = p0 as Question

                owner.context.startActivity(
                    QuestionShowIntentFactory.createIntent(
                        context = owner.context,
                        questionId = question.id.value,
                        referrer = ReferrerType.FavoriteQuestion,
                    ),
                )
            }
                    1 -> {
                val answer = p0 as Answer

                owner.openAnswer(answer, type = ReferrerType.LikeHistory)
            }
                    else -> {
                val answer = p0 as Answer

                owner.openAnswer(answer, type = ReferrerType.HelpfulHistory)
            }
                }
    }
}

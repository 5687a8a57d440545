/*
 * Decides, after a question is added, whether to show the notification permission promotion. It
 * loads the add-question promotion from the push repository and emits it on the navigation subject
 * only when it should show and the category is not Chat.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.PushNotificationRepository

suspend fun QuestionViewModel2.addQuestionPermissionPrompt(addedQuestionCategoryId: Question.Category): Boolean {
    return try {
        ((pushNotificationRepository as PushNotificationRepository).loadOnAddQuestion() as ObtainNotificationPermissionPromotion.OnAddQuestion).let {
            val shouldNotify =
                it.shouldShow() && addedQuestionCategoryId != Question.Category.Chat
            if (shouldNotify) navigationSubject.onNext(it)
            shouldNotify
        }
    } catch (ignored: Throwable) {
        false
    }
}

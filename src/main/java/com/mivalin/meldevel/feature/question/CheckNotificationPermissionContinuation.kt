/*
 * Reports whether the notification-permission promotion should show, and emits it on
 * navigationSubject when it should.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion

suspend fun QuestionViewModel2.checkNotificationPermission(): Boolean = runCatching {
    // A different promotion type fails the cast, which gives false.
    val promotion = pushNotificationRepository.loadOnAddAnswer() as ObtainNotificationPermissionPromotion.OnAddAnswer
    val result = promotion.shouldShow()
    if (result) {
        navigationSubject.onNext(promotion)
    }
    result
}.getOrDefault(false)

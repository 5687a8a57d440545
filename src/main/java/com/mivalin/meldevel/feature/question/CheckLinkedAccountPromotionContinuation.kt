/*
 * Reports whether the linked-account promotion should show, and then emits the referrer on
 * clickSubject; any failure yields false.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

suspend fun QuestionViewModel2.checkLinkedAccountPromotion(referrer: ReferrerType): Boolean = runCatching {
    val result = userLinkedAccountsRepository.fetchPromotion().getOrThrow().shouldShow()
    if (result) {
        clickSubject.onNext(referrer)
    }
    result
}.getOrDefault(false)

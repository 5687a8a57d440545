/*
 * Records whether the first-question guide popup was seen, changing only that stored flag.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.promotion.FirstQuestionGuidePromotion
import app.resource.UserActionResource

suspend fun UserRepositoryImpl.firstQuestionGuidePromotion(promotion: FirstQuestionGuidePromotion): Result<UserActionResource> {
    // Any exception, including a failed cast, becomes a failed Result.
    return runCatching {
        replaceFileDataStore.updateDataSafely { currentData ->
            // Only this field changes; copy keeps the other stored flags.
            (currentData as UserActionResource).copy(isLookedFirstQuestionGuidePopup = promotion.isLookedPopup)
        } as UserActionResource
    }
}

package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import app.resource.UserActionResource

/**
 * runCatching returns any exception thrown by the DataStore update as a failed Result instead of
 * throwing it to the caller.
 */
suspend fun UserActionRepository.editDefaultNickNamePromotion(promotion: EditDefaultNickNamePromotion): Result<UserActionResource> {
    return runCatching {
        userActionDataStore.updateDataSafely { currentData: UserActionResource ->
            currentData.toBuilder {
                // Only this field is set in the builder.
                this.setFourthFlag = promotion.isLookedPopup
            }
        }
    }
}

/*
 * Records in the user-action data store that a single coach-mark step has been shown, by mapping
 * the step to its own update type with the flag set to true and wrapping the store's answer in a
 * Result.
 */
package com.mivalin.meldevel.util

import app.model3.CoachMarkStep
import app.resource.UserActionResource
import com.mivalin.meldevel.infra.local.datastore.BottomNavCoachMarkShownUpdate
import com.mivalin.meldevel.infra.local.datastore.CategoryCoachMarkShownUpdate
import com.mivalin.meldevel.infra.local.datastore.HomeTab1CoachMarkShownUpdate
import com.mivalin.meldevel.infra.local.datastore.HomeTab2CoachMarkShownUpdate
import com.mivalin.meldevel.infra.local.datastore.HomeTab3CoachMarkShownUpdate
import com.mivalin.meldevel.infra.local.datastore.QuestionCoachMarkShownUpdate
import com.mivalin.meldevel.infra.local.datastore.SearchFilterCoachMarkShownUpdate

// コーチマークごとのフラグを true にして保存するヘルパー
internal suspend fun resetCoachMarkFlags(
    coachMark: CoachMarkStep, manager: CoachMarkManager,
): kotlin.Result<UserActionResource?> {
    // Any exception thrown while writing is caught and returned as a failure Result instead of
    // reaching the caller.
    return runCatching {
        val store = manager.userActionDataStore
        // Because it is the block's value, this when must name every CoachMarkStep to compile; the
        // matching updateDataSafely result becomes the UserActionResource? success value.
        when (coachMark) {
            CoachMarkStep.BottomNav -> store.updateDataSafely(BottomNavCoachMarkShownUpdate(true, null))
            CoachMarkStep.HomeTab1 -> store.updateDataSafely(HomeTab1CoachMarkShownUpdate(true, null))
            CoachMarkStep.HomeTab2 -> store.updateDataSafely(HomeTab2CoachMarkShownUpdate(true, null))
            CoachMarkStep.HomeTab3 -> store.updateDataSafely(HomeTab3CoachMarkShownUpdate(true, null))
            CoachMarkStep.SearchFilter -> store.updateDataSafely(SearchFilterCoachMarkShownUpdate(true, null))
            CoachMarkStep.Category -> store.updateDataSafely(CategoryCoachMarkShownUpdate(true, null))
            CoachMarkStep.Question -> store.updateDataSafely(QuestionCoachMarkShownUpdate(true, null))
        }
    }
}

/*
 * Records in the replace-file store that the favorite-question tooltip was seen, and discards any
 * failure.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.local.datastore.SetLookedCanFavoriteToQuestionTooltipUpdater

suspend fun QuestionFragment.resetUserAction() {
    runCatching {
        replaceFileDataStore.updateDataSafely(SetLookedCanFavoriteToQuestionTooltipUpdater(true))
    }
}

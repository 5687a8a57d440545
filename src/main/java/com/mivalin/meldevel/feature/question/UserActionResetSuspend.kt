/*
 * Builds a coroutine block that passes SetLookedCanFavoriteToArticleTooltipSuspend(true) to
 * updateDataSafely; runCatching swallows any exception it throws.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.local.datastore.SetLookedCanFavoriteToArticleTooltipSuspend
import kotlinx.coroutines.CoroutineScope

fun userActionResetSuspend(activity: QuestionAddActivity): suspend CoroutineScope.() -> Unit = {
    runCatching {
        activity.userActionDataStore.updateDataSafely(SetLookedCanFavoriteToArticleTooltipSuspend(true))
    }
}

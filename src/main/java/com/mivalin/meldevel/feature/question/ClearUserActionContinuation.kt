/*
 * Sets the notified flag in the user-action store to true and discards any failure.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.local.datastore.NotifiedFlagUpdate

suspend fun QuestionFragment.clearUserAction() {
    runCatching {
        userActionDataStore.updateDataSafely(NotifiedFlagUpdate(true))
    }
}

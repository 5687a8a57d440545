/*
 * Writes a user verify response into the repository's stores in order: user settings first, then
 * the user's uuid, then the purchase list.
 */
package com.mivalin.meldevel.infra.repository

import app.user.api.UserVerifyApiResponse
import com.mivalin.meldevel.infra.local.datastore.PurchaseListUpdate

private class SaveUserAndListJob(
    private val repository: UserRepositoryImpl,
    private val response: UserVerifyApiResponse,
) {
    suspend operator fun invoke() {
        // Each write is awaited before the next, so an exception in one write skips the later
        // ones.
        repository.userDataStore.updateSettings(response.user)
        repository.uuidDataStore.updateText(response.user.uuid)
        repository.purchasesDataStore.updateDataSafely(
            PurchaseListUpdate(purchaseList = response.purchases)
        )
    }
}

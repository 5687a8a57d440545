/*
 * Detaches the Google account through userLinkedAccountsRepository; on success it marks the
 * provider item disconnected, emits GOOGLE to false on eventSubject and refreshes the tracker's
 * user properties, and each branch clears isLoadingFlow.
 */
package com.mivalin.meldevel.feature.login

import api.error.ApiErrorException
import app.model3.ApiErrorCode
import app.model3.AuthProvider
import app.model3.IdleState

internal suspend fun LoginSettingViewModel.unlinkGoogleAccount() {
    runCatching {
        userLinkedAccountsRepository.detachGoogle().getOrThrow()
    }.onSuccess {
        updateProviderItem(
            providerType = AuthProvider.GOOGLE,
            connected = false
        )
        eventSubject.onNext(
            AuthProvider.GOOGLE to false
        )
        tracker.updateUserProperties(null)
        isLoadingFlow.value = false
    }.onFailure {
        // An API error saying Google is not linked counts as a detach that succeeded; for a
        // non-API error the safe cast gives null, so this is false.
        val isErrorCodeAccountNotLinked = ((it as? ApiErrorException)?.errorCode == ApiErrorCode.USER_LINKED_ACCOUNT_CURRENT_ACCOUNT_NOT_LINKED_GOOGLE.code)
        if (isErrorCodeAccountNotLinked) {
            updateProviderItem(
                providerType = AuthProvider.GOOGLE,
                connected = false
            )
            eventSubject.onNext(
                AuthProvider.GOOGLE to false
            )
            isLoadingFlow.value = false
        } else {
            resultSubject.onNext(
                IdleState()
            )
            isLoadingFlow.value = false
        }
    }
}

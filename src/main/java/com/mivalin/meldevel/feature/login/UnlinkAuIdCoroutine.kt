/*
 * Detaches the au account and mirrors the link flow: success, or a not-linked error, marks the AU
 * row disconnected and emits (AU, false), while other failures publish an AccountUnlinkError. Each
 * path clears isLoadingFlow, and only success refreshes tracker user properties.
 */
package com.mivalin.meldevel.feature.login

import api.error.ApiErrorException
import app.model3.IdleState as AccountUnlinkError
import app.model3.ApiErrorCode
import app.model3.AuthProvider

internal suspend fun LoginSettingViewModel.UnlinkAuIdCoroutine() {
    runCatching { userLinkedAccountsRepository.detachAu().getOrThrow() }
        .onSuccess {
            updateProviderItem(AuthProvider.AU, connected = false)
            eventSubject.onNext(AuthProvider.AU to false)
            tracker.updateUserProperties(null)
            isLoadingFlow.value = false
        }
        .onFailure {
            // Failures that are not API errors give a null code, which never equals the not-linked
            // code.
            val errorCode = (it as? ApiErrorException)?.errorCode
            // An account that is not linked counts as unlinked.
            if (errorCode == ApiErrorCode.USER_LINKED_ACCOUNT_CURRENT_ACCOUNT_NOT_LINKED_AUID.code) {
                updateProviderItem(AuthProvider.AU, connected = false)
                eventSubject.onNext(AuthProvider.AU to false)
                isLoadingFlow.value = false
            } else {
                resultSubject.onNext(AccountUnlinkError())
                isLoadingFlow.value = false
            }
        }
}

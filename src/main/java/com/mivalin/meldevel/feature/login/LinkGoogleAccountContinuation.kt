/*
 * Attaches a Google account through userLinkedAccountsRepository with the given ID token, then
 * reports the outcome through the provider item, eventSubject and resultSubject; each branch ends
 * by clearing isLoadingFlow.
 */
package com.mivalin.meldevel.feature.login

import api.error.ApiErrorException
import app.model3.ApiErrorCode
import app.model3.AuthProvider
import app.model3.ErrorResult

internal suspend fun LoginSettingViewModel.linkGoogleAccount(
    idToken: String,
) {
    runCatching {
        // getOrThrow turns a failed result into an exception, so a failure the repository returns
        // reaches onFailure the same way as one it throws.
        userLinkedAccountsRepository.attachGoogle(idToken).getOrThrow()
    }.onSuccess {
        updateProviderItem(
            providerType = AuthProvider.GOOGLE,
            connected = true
        )
        eventSubject.onNext(
            AuthProvider.GOOGLE to true
        )
        tracker.trackAccountAttached(null, AuthProvider.GOOGLE.trackingName)
        isLoadingFlow.value = false
    }.onFailure {
        // Errors that are not API errors are reported with code 0
        val errorCode = if (it is ApiErrorException) it.errorCode else 0
        // The already-linked error is handled as a link that succeeded, except that it is not
        // tracked as an attach.
        val isErrorCodeAccountAlreadyAuthProvider = (errorCode == ApiErrorCode.USER_LINKED_ACCOUNT_ALREADY_ACCOUNT_LINKED_GOOGLE.code)
        if (isErrorCodeAccountAlreadyAuthProvider) {
            updateProviderItem(
                providerType = AuthProvider.GOOGLE,
                connected = true
            )
            eventSubject.onNext(
                AuthProvider.GOOGLE to true
            )
            isLoadingFlow.value = false
        } else {
            resultSubject.onNext(
                ErrorResult(it, errorCode)
            )
            isLoadingFlow.value = false
        }
    }
}

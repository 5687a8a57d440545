/*
 * Attaches an au account by token and maps the outcome onto the view model: success, or an
 * already-linked error, marks the AU row connected and emits (AU, true), while any other failure
 * publishes an ErrorResult. Each path clears isLoadingFlow.
 */
package com.mivalin.meldevel.feature.login

import api.error.ApiErrorException
import app.model3.ApiErrorCode
import app.model3.AuthProvider
import app.model3.ErrorResult

internal suspend fun LoginSettingViewModel.LinkAuIdCoroutine(auoneToken: String) {
    runCatching { userLinkedAccountsRepository.attachAu(auoneToken).getOrThrow() }
        .onSuccess {
            updateProviderItem(AuthProvider.AU, connected = true)
            eventSubject.onNext(AuthProvider.AU to true)
            tracker.updateUserProperties(null)
            isLoadingFlow.value = false
        }
        .onFailure {
            // Failures that are not API errors get code 0, so they never match the already-linked
            // code.
            val errorCode = if (it is ApiErrorException) it.errorCode else 0
            // An account that is already linked counts as linked.
            if (errorCode == ApiErrorCode.USER_LINKED_ACCOUNT_ALREADY_ACCOUNT_LINKED_AUID.code) {
                updateProviderItem(AuthProvider.AU, connected = true)
                eventSubject.onNext(AuthProvider.AU to true)
                isLoadingFlow.value = false
            } else {
                resultSubject.onNext(ErrorResult(it, errorCode))
                isLoadingFlow.value = false
            }
        }
}

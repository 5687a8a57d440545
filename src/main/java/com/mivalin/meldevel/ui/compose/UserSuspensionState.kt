/*
 * Holds the last API error for the UI and turns a suspended-user error into an app-wide
 * unavailable status instead of showing it. setError clears the held throwable again when the code
 * matches, so shouldShowError stays false for suspensions.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.runtime.mutableStateOf
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import app.model3.ApiErrorCode
import api.error.ApiErrorException
import api.error.SybeLiaApiErrorException

/**
 * ユーザーサスペンション状態の検知と処理を担当します。
 */
class UserSuspensionState {
    val throwableState = mutableStateOf<Throwable?>(null)

    /**
     * The SybeLia exception type is checked first; any other throwable gives null.
     */
    val errorCode: Int?
        get() = (throwableState.value as? SybeLiaApiErrorException)?.toMessageAndCode()?.second
            ?: (throwableState.value as? ApiErrorException)?.errorCode

    @get:JvmName("shouldShowError")
    val shouldShowError: Boolean
        get() = throwableState.value != null && errorCode != ApiErrorCode.SUSPENDED_USER.code


    fun setError(throwable: Throwable) {
        throwableState.value = throwable
        // When the code matches, the status is pushed through the application entry point and the
        // throwable is dropped right after being set.
        if (errorCode == ApiErrorCode.SUSPENDED_USER.code) {
            MainApplication.instance.entryPoint().serviceAvailabilityRepository().update(ServiceAvailabilityStatus.Unavailable(ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended))
            throwableState.value = null
        }
    }

    fun clearError() {
        throwableState.value = null
    }

    /** Whether the service is unavailable because the user is suspended; false while that is not known. */
    fun suspendedOrFalse(): Boolean =
        (MainApplication.instance.entryPoint().serviceAvailabilityRepository().status.value as? ServiceAvailabilityStatus.Unavailable)
            ?.cause == ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended
}

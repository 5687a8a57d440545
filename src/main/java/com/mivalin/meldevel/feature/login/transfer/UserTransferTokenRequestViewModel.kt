/*
 * Holds the state of the transfer token request screen as LiveData. It keeps the entered email, a
 * loading flag, and one-shot success and error events that SendTransferTokenCoroutine sets. Each
 * mutable field has a read-only LiveData alias for observers.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.infra.repository.UserTransferTokenRepository
import com.mivalin.meldevel.util.extension.NonNullLiveData
import livedata.SingleLiveEvent

class UserTransferTokenRequestViewModel (
    val userTransferTokenRepository: UserTransferTokenRepository
) : ViewModel() {
    /**
     * Starts at the empty Email so observers never receive null; emailText mirrors its value as a
     * string.
     */
    val email: NonNullLiveData<Email> = NonNullLiveData(Email.instance)
    val emailSource: LiveData<Email> = email
    val emailText: LiveData<String> = emailSource.map { it.value }

    /**
     * Starts false, and SendTransferTokenCoroutine sets it around each send.
     */
    val loading: NonNullLiveData<Boolean> = NonNullLiveData(false)
    val loadingSource: LiveData<Boolean> = loading

    val successEvent = SingleLiveEvent<Unit>()
    val successEventSource: LiveData<Unit> = successEvent

    val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val errorEventSource: LiveData<Throwable> = errorEvent
}

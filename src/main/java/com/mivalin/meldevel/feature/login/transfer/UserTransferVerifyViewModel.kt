/*
 * Completes an account transfer. It verifies the token, then wipes local data when the current
 * user's id is valid, and then saves the transferred user if the response carries one.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserTransferTokenRepository
import app.repository.ResponseFetcher

class UserTransferVerifyViewModel(
    val userTransferTokenRepository: UserTransferTokenRepository,
    val userRepository: ResponseFetcher
) : ViewModel() {

    suspend fun verifyToken(token: String) {
        val user = userTransferTokenRepository.verifyTransferToken(token)
        // The cast throws unless userRepository is a UserRepositoryImpl.
        val repository = userRepository as UserRepositoryImpl
        if (repository.getCurrentUser().id.isValid()) {
            repository.clearLocalData()
        }
        // Nothing is saved when source or its userFullResource is null.
        user.source?.userFullResource?.let { repository.saveTransferredUser(it) }
    }
}

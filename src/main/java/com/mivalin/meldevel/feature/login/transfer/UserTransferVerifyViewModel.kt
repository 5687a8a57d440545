package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.infra.repository.LoadDataSuspendLambda
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserTransferTokenRepository
import kotlinx.coroutines.c0_2
import app.repository.ResponseFetcher

class UserTransferVerifyViewModel(
    val userTransferTokenRepository: UserTransferTokenRepository,
    val userRepository: ResponseFetcher
) : ViewModel() {

    /**
     * A failure from verifyTransferToken propagates to the caller, and nothing after it runs.
     */
    suspend fun verifyToken(token: String) {
        val user = userTransferTokenRepository.verifyTransferToken(token)
        // Requires a UserRepositoryImpl; any other ResponseFetcher throws here.
        val repository = userRepository as UserRepositoryImpl
        if (repository.loginState().isLoggedIn()) {
            c0_2.E(LoadDataSuspendLambda(repository, null))
        }
        // Stored whether or not the logged-in branch ran.
        repository.updateUser(user)
    }
}

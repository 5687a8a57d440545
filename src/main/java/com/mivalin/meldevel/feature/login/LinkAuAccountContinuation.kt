/*
 * Links an au ID account to the current user once a token has arrived. The extension below calls
 * the au transfer endpoint, saves the transferred user and turns any exception into an
 * ErrorResult. The continuation reads that result. On error it shows the error dialog and records
 * the result in statusState. On success it refreshes the linked-accounts status, updates tracking,
 * posts the login done dialog and then records the result. It is launched from
 * LoginViewModel.onReceivedAuIdToken.
 */
package com.mivalin.meldevel.feature.login

import app.model3.AuthProvider
import app.model3.PlatformType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import auth.AuIdToken
import app.repository.ErrorResult
import app.repository.GoogleSignInResult
import app.repository.UserSuccessResult

internal class LinkAuAccountContinuation(private val viewModel: LoginViewModel, private val auIdToken: AuIdToken) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the injected ResponseFetcher is not a
        // UserRepositoryImpl.
        val userRepository: UserRepositoryImpl = (viewModel.userRepository as UserRepositoryImpl)
        val result: GoogleSignInResult = userRepository.linkAuAccount(auIdToken = (auIdToken))
        when (result) {
            is ErrorResult -> {
                viewModel.showErrorDialog(errorMessage = result.message)
                viewModel.statusState.value = ValueHolder(result)
                return
            }
            is UserSuccessResult -> {
                // A failed status refresh does not stop the transfer from completing.
                runCatching { viewModel.userLinkedAccountsRepository.fetchStatus() }
                viewModel.tracker.updateUser(user = result.user)
                val accountType = AuthProvider.AU.trackingName
                viewModel.tracker.trackEvent("AccountTransferred", mapOf("AccountType" to accountType))
                viewModel.loginDoneContent.value = DialogState(
                    title = viewModel.resources.getString(R.string.login_done_title),
                    description = viewModel.resources.getString(R.string.login_done_description),
                    positiveButtonText = viewModel.resources.getString(R.string.login_done_start_button))
                // On both branches statusState is written last, after the dialog has been posted.
                viewModel.statusState.value = ValueHolder(result)
            }
        }
    }
}

/** Transfers the au ID account to this device (au_transfer.json, market 1 as the Google transfer) and stores the user. */
internal suspend fun UserRepositoryImpl.linkAuAccount(auIdToken: AuIdToken): GoogleSignInResult = try {
    // A null response throws at the !! and, like any other Exception from the call, ends in the
    // catch below.
    val response = api.auTransfer(auIdToken.value, PlatformType.ANDROID.type, 1)!!
    UserSuccessResult(saveTransferredUser(response.user))
} catch (e: Exception) {
    toErrorResult(e)
}

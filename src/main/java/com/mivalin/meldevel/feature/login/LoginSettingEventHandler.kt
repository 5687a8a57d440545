/*
 * Handles results from the au ID and Google sign-in flows on LoginViewModel. An au ID success
 * starts an asynchronous login unless one is running or has succeeded, and an au ID error shows a
 * brief error dialog. A Google failure is reported, while a Google success syncs login state,
 * updates tracking and shows the login-done dialog. Both handlers also publish the raw result for
 * observers.
 */
package com.mivalin.meldevel.feature.login

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import auth.LoginFailure
import auth.LoginResult
import auth.LoginSuccess
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.feature.login.auid.AuIdError
import com.mivalin.meldevel.feature.login.auid.AuIdResult
import com.mivalin.meldevel.feature.login.auid.AuIdSuccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model3.AuthProvider

internal fun LoginViewModel.onAuIdResult(result: AuIdResult) {
    auIdResult.value = ValueHolder(result)
    when (result) {
        is AuIdSuccess -> {
            val token = result.token
            // Skip when a login is already running or has already succeeded.
            when (val state = loginState.value) {
                is Empty -> Unit
                is Loading, null -> return
                is ValueHolder<*> -> if (state.value is LoginSuccess) return
            }
            // Setting Loading before launching makes a second success that arrives meanwhile
            // return early.
            loginState.value = Loading
            viewModelScope.launch { loginWithAuId(token) }
        }
        is AuIdError -> {
            val message = resources.getString(R.string.au_id_failed)
            errorDialog.value = DialogContent("", message, resources.getString(R.string.ok))
            // Posts a reset of errorDialog to null 100 ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ errorDialog.value = null }, 100L)
        }
    }
}

internal fun LoginViewModel.onGoogleLoginResult(result: LoginResult) {
    when (result) {
        is LoginFailure -> onLoginFailed(result.error)
        is LoginSuccess -> {
            // Blocks the calling thread until syncLoginState completes, so tracking and the dialog
            // come after the sync.
            runBlocking { syncLoginState() }
            tracker.updateUser(result.user)
            tracker.trackEvent(
                "AccountTransferred",
                mapOf("AccountType" to AuthProvider.GOOGLE.trackingName)
            )
            loginDoneDialog.value = DialogContent(
                resources.getString(R.string.login_done_title),
                resources.getString(R.string.login_done_description),
                resources.getString(R.string.login_done_start_button)
            )
        }
    }
    // Published only after the failure or success handling above has run.
    googleLoginResult.value = ValueHolder(result)
}

/*
 * Handles the login start buttons and picks the action by the index given at construction: 0
 * cancels through the view model, 1 starts Google sign-in, 2 starts au ID login with the host
 * activity, and any other index opens email login through viewModelHolder.
 */
package com.mivalin.meldevel.feature.login

import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class LoginStartClickListener(
    private val fragment: LoginStartFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.viewModel.handleEvent(CanceledEvent)
            1 -> {
                val context = fragment.requireContext()
                // Request an ID token for the server client
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .build()
                val gsr = GoogleSignIn.getClient(context, options).signInIntent
                // The sign-in result returns to the fragment's onActivityResult under request code
                // 1.
                fragment.startActivityForResult(gsr, 1)
            }
            2 -> fragment.viewModel.handleEvent(
                ClickedAuIdLoginButtonEvent(fragment.requireActivity())
            )
            else -> fragment.viewModelHolder?.onClickedEmailLogin()
        }
    }
}

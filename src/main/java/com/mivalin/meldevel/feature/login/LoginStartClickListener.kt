package com.mivalin.meldevel.feature.login

import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.Preconditions

class LoginStartClickListener(
    private val fragment: LoginStartFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 matches the observer, 1 starts Google sign-in, 2 starts au ID login, and any
        // other index opens email login.
        when (index) {
            0 -> fragment.viewModel.handleEvent(ReviewDetailViewModel)
            1 -> {
                val context = fragment.requireContext()
                val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.k)
                // Request an ID token for the server client
                builder.d = true
                Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                val serverClientId = builder.e
                // This passes only when the builder holds no server client id yet or holds the
                // same one.
                Preconditions.checkArgument(
                    serverClientId == null ||
                        serverClientId == "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
                    "two different server client ids provided"
                )
                builder.e = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
                val gsr = GoogleSignIn.getClient(context, builder.a()).b()
                // The sign-in result comes back to the fragment's onActivityResult with request
                // code 1.
                fragment.startActivityForResult(gsr, 1)
            }
            2 -> fragment.viewModel.handleEvent(
                ClickedAuIdLoginButtonEvent(fragment.requireActivity())
            )
            else -> fragment.viewModelHolder?.onClickedEmailLogin()
        }
    }
}

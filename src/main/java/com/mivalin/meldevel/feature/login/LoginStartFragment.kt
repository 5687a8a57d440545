/*
 * Hosts the sign-in start UI: it inflates its binding, wires four buttons to
 * LoginStartClickListener instances and renders LoginViewModel.uiState through LoginStartObserver.
 * Google sign-in returns through onActivityResult, which forwards the returned intent to the view
 * model as a ReceivedGoogleAccount event.
 */
package com.mivalin.meldevel.feature.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels

import app.binding.AbstractSignInBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginStartFragment : LoginStartFragmentBase() {
    /** Set by the hosting route (VelmeNixStartCallback); null until then. */
    var viewModelHolder: LoginListener? = null

    val viewModel: LoginViewModel by viewModels()

    lateinit var binding: AbstractSignInBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK is forwarded; a canceled or failed sign-in is ignored
        // here and the view model gets no event.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.handleEvent(ReceivedGoogleAccount(data))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            enabled = false,
            onBackPressed = {
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned before onViewCreated reads it, and not attached to container because the
        // fragment manager adds the returned view.
        binding = AbstractSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            toolbar.setNavigationOnClickListener(LoginStartClickListener(this@LoginStartFragment, 0))
            googleSignInButton.setOnClickListener(LoginStartClickListener(this@LoginStartFragment, 1))
            primaryButton.setOnClickListener(LoginStartClickListener(this@LoginStartFragment, 2))
            secondaryButton.setOnClickListener(LoginStartClickListener(this@LoginStartFragment, 3))
        }

        val render = LoginStartObserver(this, 1)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
        // render never runs against a torn-down binding; a recreated view observes again and
        // receives the current state.
        viewModel.uiState.observe(viewLifecycleOwner) { render(it) }
    }
}

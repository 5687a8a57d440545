package com.mivalin.meldevel.feature.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.binding.AbstractSignInBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginStartFragment : LoginStartFragmentBase() {
    @Inject
    lateinit var viewModelHolder: LoginListener

    private val viewModel: LoginStartViewModel by viewModels()

    private lateinit var binding: AbstractSignInBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request code 1 is the Google account pick; other codes are ignored.
            1 -> {
                // A cancelled or failed pick dispatches nothing, so the screen state stays
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.dispatch(ReceivedGoogleAccountAction(data))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered disabled, so back presses are not intercepted; passing this fragment as owner
        // removes the callback when the fragment is destroyed.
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
        binding = AbstractSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            toolbar.setNavigationOnClickListener {
                viewModel.input.onClickToolbarBackButton()
            }
            googleSignInButton.setOnClickListener {
                viewModel.input.onClickGoogleLoginButton()
            }
            primaryButton.setOnClickListener {
                viewModel.input.onClickLoginButton()
            }
            secondaryButton.setOnClickListener {
                viewModel.input.onClickLastLoginButton()
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is LoginStartUIState.Show -> {
                    binding.run {
                        toolbar.title = it.toolbarTitle
                        descriptionText.text = it.description
                        primaryButton.isVisible = it.primaryButtonVisible
                        secondaryButton.isVisible = it.secondaryButtonVisible
                        googleSignInButton.isVisible = it.googleSignInButtonVisible
                        // The message text is only replaced when an error exists; with no error
                        // the view is hidden below, so older text is never shown.
                        it.googleSignInError?.let { googleSignInError ->
                            googleSignInErrorMessageTextView.text =
                                googleSignInError.getMessage(requireContext())
                        }
                        googleSignInErrorMessageTextView.isVisible =
                            it.googleSignInError != null
                        // The hint shares its visibility with the Google button.
                        googleSignInHint.isVisible = it.googleSignInButtonVisible
                    }
                }
                is LoginStartUIState.Hide -> Unit
            }
        }
    }
}

/*
 * Runs the email-token verification screen. It inflates the layout, wires back presses and the
 * retry button to a listener, and builds that listener from closures over the root activity and a
 * view model. It then collects the view model's state so that UiStateCollector can redraw the
 * views and call the listener. The listener must exist before the collector runs, because
 * navigation states call into it.
 */
package com.mivalin.meldevel.feature.login.email.verify

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import app.binding.ProgressDialogBindingBase
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.feature.ReceivedScreenResult
import com.mivalin.meldevel.feature.RootActivity
import kotlinx.coroutines.launch

class LoginEmailVerifyTokenFragment : EmailVerifyFragmentBase() {

    /**
     * Assigned in onViewCreated; the click and back callbacks read this field only when invoked,
     * so they see the value set later in the same method.
     */
    lateinit var listener: LoginEmailVerifyTokenListener
    lateinit var binding: ProgressDialogBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.login_email_verify_token,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            listener.onBack()
        }
        binding.retryButton.setOnClickListener { listener.onClickedNextButton() }
        // Home and the consent page are the root's to route; after a failure with no user (which the root's result
        // handling ignores) the root starts afresh without the link: the tutorial's start.
        val viewModel: LoginEmailVerifyViewModel by viewModels()
        // Both success routes reuse this closure, passing LoginEmailVerifyTokenScreen as the
        // finished screen.
        val done = { (requireActivity() as RootActivity).viewModel.onViewEvent(ReceivedScreenResult(LoginEmailVerifyTokenScreen)) }
        val restart = { startActivity(Intent(requireActivity(), RootActivity::class.java)); requireActivity().finish() }
        listener = LoginEmailVerifyTokenListener(done, done, restart, { requireActivity().finish() },
            { viewModel.handleEvent(LoginEmailVerifyTokenSubmitEvent) }, { viewModel.handleEvent(NavigateExitEvent) })
        // Launched in the fragment's lifecycleScope, while the collector itself ties collection to
        // the view lifecycle.
        lifecycleScope.launch { ViewLifecycleUiStateCollector(this@LoginEmailVerifyTokenFragment, viewModel.viewState).collect() }
    }
}

/*
 * Shows the tutorial start screen and forwards its three clicks to the view model as view events.
 * The view model's distinct state drives the next button's enabled flag and any pending
 * navigation: the fragment first reports a navigation as handled, then hands the target to the
 * injected listener. The welcome screen is tracked each time the view is created.
 */
package com.mivalin.meldevel.feature.tutorial.start

import app.model3.OnboardingScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.login.LoginStartScreen
import com.mivalin.meldevel.feature.terms.TermsScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.DiagnosisScreen
import com.mivalin.meldevel.util.AnalyticsTracker
import databinding.TutorialStartBinding
import javax.inject.Inject
import spannable.bold
import spannable.link

class TutorialStartFragment : TutorialStartFragmentBase() {
    /**
     * Scoped to the fragment through viewModels(), so it keeps its state when the view is
     * recreated.
     */
    internal val viewModel: TutorialStartViewModel by viewModels()

    /**
     * Set in onCreateView; onViewCreated and subscribe depend on it being set first.
     */
    private lateinit var binding: TutorialStartBinding

    @Inject
    internal lateinit var helper: TutorialStartListener

    @Inject
    internal lateinit var tracker: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TutorialStartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.nextButton.setOnClickListener(::onButtonClick)

        binding.title.text = getString(R.string.tutorial_start_description)
            .bold(resources, R.string.tutorial_start_description_first_bold)
            .bold(resources, R.string.tutorial_start_description_second_bold)
        binding.terms.link(R.string.tutorial_start_terms_link, { onLinkClick() })
        binding.transferButton.setOnClickListener(::onTransferButtonClick)

        // Observing with the view lifecycle means subscribe is not called after the view is
        // destroyed.
        viewModel.distinctState.observe(viewLifecycleOwner, ::subscribe)

        tracker.trackTutorialScreen(OnboardingScreen.WELCOME)
    }

    private fun onButtonClick(view: View) {
        viewModel.onViewEvent(ButtonClicked)
    }

    private fun onLinkClick() {
        viewModel.onViewEvent(LinkClicked)
    }

    private fun onTransferButtonClick(view: View) {
        viewModel.onViewEvent(TransferButtonClicked)
    }

    private fun subscribe(state: TutorialStartState) {
        // Turns false while registration is loading.
        binding.nextButton.isEnabled = state.nextButton

        // Report the pending navigation as handled so it is not replayed
        val navigation = state.navigation ?: return
        // This runs before the listener call below; a RootScreen target is cleared here but
        // matches no listener method.
        viewModel.onViewEvent(NavigatedScreen(navigation.to))
        // The tutorial's navigation (TutorialStartRoute) hands in the listener: registering leads on to the diagnosis.
        when (navigation.to) {
            is DiagnosisScreen -> helper.onClickNextButton()
            is TermsScreen -> helper.onClickTerm()
            is LoginStartScreen -> helper.onClickLogin()
            else -> Unit
        }
    }
}

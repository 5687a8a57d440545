/*
 * Shows a button layout whose start button acts as back, and logs the END_ACCOUNT_SETTING
 * onboarding screen when created.
 */
package com.mivalin.meldevel.feature.login

import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import app.binding.AbstractButtonBinding
import app.model3.OnboardingScreen
import app.util2.AppUtils

import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginSettingDoneActivity : LoginSettingDoneActivityBase() {
    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)

        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        val binding = AbstractButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set up edge to edge
        enableEdgeToEdge()

        // Delegates to the back dispatcher, so any registered back callback runs first; without
        // one the activity finishes.
        binding.startButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Sent from onCreate, so a recreated activity logs the screen again.
        tracker.trackTutorialScreen(OnboardingScreen.END_ACCOUNT_SETTING)
    }
}

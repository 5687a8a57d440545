/*
 * Shows the completion step of the diagnosis flow and logs a page view on every resume and a
 * tutorial-screen event each time the view is created. It wires two texts to
 * DiagnosisClickListener with codes 0 (close) and 1 (open login settings). Both listeners read
 * tracker, which Hilt injects at attach, and mainHost, which must be set from outside.
 */
package app.diagnosis

import android.os.Bundle
import android.view.View
import app.binding.DiagnosisDoneBinding
import com.mivalin.meldevel.feature.main.ActivityWithNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import app.model3.OnboardingScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiagnosisDoneFragment : DiagnosisDoneFragmentBase() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * While this stays null, the close text does nothing and the other text logs an event but
     * opens nothing.
     */
    @JvmField
    var mainHost: ActivityWithNavigator? = null

    override fun onResume() {
        super.onResume()
        tracker.trackPageView("/diagnosis/completion", "診断完了")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DiagnosisDoneBinding.bind(view)
        binding.diagnosisDoneText2.run {
            setOnClickListener(DiagnosisClickListener(this@DiagnosisDoneFragment,0))
        }
        binding.diagnosisDoneText3.run {
            setOnClickListener(DiagnosisClickListener(this@DiagnosisDoneFragment,1))
        }
        // Runs per view creation, so returning to this fragment from the back stack logs the
        // screen again.
        tracker.trackTutorialScreen(OnboardingScreen.END_DIAGNOSIS)
    }
}

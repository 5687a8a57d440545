/*
 * Shows a dialog warning that a question has high-risk content. In onCreateDialog it reads the
 * question text and detection config through two lazies backed by DetectionLambda. It then logs an
 * analytics event with the matched words and fills the title, message, image and button from the
 * config. Finally it launches SaveDetectionTimeAction to record the time in the data store, and
 * the button only dismisses the dialog.
 */
package com.mivalin.meldevel.feature.highrisk.detection

import android.app.Dialog
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import coil.load

import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import databinding.HighriskDetectedDialogBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

import highrisk.HighRiskDetection

@AndroidEntryPoint
@Suppress("LongMethod")
class HighRiskDetectedDialogFragment : HighRiskDetectionBaseDialog() {
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var appSettings: ActivityNavigator

    @Inject
    lateinit var userActionDataStore: ReplaceFileDataStore

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    lateinit var binding: HighriskDetectedDialogBinding

    /**
     * Both values are computed on first access, which happens in onCreateDialog, once injection
     * and arguments are in place; requireArguments throws if no arguments were set.
     */
    val questionContentLazy = lazy(DetectionLambda(this, 0))
    val configLazy = lazy(DetectionLambda(this, 1))
    /**
     * Every read goes through configLazy, so decoding runs once, and the cast throws if the
     * decoded value isn't a HighRiskDetection.
     */
    val config: HighRiskDetection
        get() = this.configLazy.value as HighRiskDetection

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.binding = HighriskDetectedDialogBinding.inflate(layoutInflater)
        // The event carries the words filterWords finds in the question text and goes to both
        // Mixpanel and Firebase.
        this.tracker.sendEvent(
            "HighRiskDetectedPopupShow",
            mapOf(
                "DetectedWords" to this.config.filterWords(this.questionContentLazy.value as String)
            ),
            setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
        )
        this.binding.button.text = this.config.buttonText
        this.binding.button.setOnClickListener {
            this.dismiss()
        }
        this.binding.button.text = config.buttonText
        this.binding.titleText.text = config.title
        this.binding.messageText.text = config.description
        this.binding.image.load(this.config.imageUrl)
        this.lifecycleScope.launch(block = SaveDetectionTimeAction(this))

        return MaterialAlertDialogBuilder(this.requireContext())
            .setView(this.binding.root)
            .create()
    }
}

package com.mivalin.meldevel.feature.highrisk.detection

import android.app.Dialog
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import coil.load

import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigProvider
import com.mivalin.meldevel.util.AppSettings
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.util.TrackingTarget

import dagger.hilt.android.AndroidEntryPoint

import databinding.HighriskDetectedDialogBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

import model.HighRiskDetectionConfig

@AndroidEntryPoint
@Suppress("LongMethod")
class HighRiskDetectedDialogFragment : HighRiskDetectionBaseDialog() {
    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var userActionDataStore: ReplaceFileDataStore

    @Inject
    lateinit var remoteConfig: RemoteConfigProvider

    lateinit var binding: HighriskDetectedDialogBinding

    /**
     * Both values resolve on first access. Reading them before the arguments are set or
     * remoteConfig is injected throws.
     */
    val questionContentLazy = lazy(DetectionLambda(this, 0))
    val configLazy = lazy(DetectionLambda(this, 1))
    /**
     * Reads go through the lazy, so the config is decoded at most once per fragment instance.
     */
    val config: HighRiskDetectionConfig
        get() = this.configLazy.value as HighRiskDetectionConfig

    /**
     * The binding is inflated here because its root becomes the dialog's content view below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.binding = HighriskDetectedDialogBinding.inflate(layoutInflater)
        // The event lists which configured words appear in the question text and goes to Mixpanel
        // and Firebase.
        this.tracker.track(
            "HighRiskDetectedPopupShow",
            mapOf(
                "DetectedWords" to this.config.findDetectedWords(this.questionContentLazy.value as String)
            ),
            setOf(TrackingTarget.MIXPANEL, TrackingTarget.FIREBASE)
        )
        this.binding.button.text = this.config.buttonText
        this.binding.button.setOnClickListener {
            this.dismiss()
        }
        this.binding.button.text = config.buttonText
        this.binding.titleText.text = config.title
        this.binding.messageText.text = config.message
        this.binding.image.load(this.config.imageUrl)
        // Runs in the background, and the save is cancelled if the fragment's lifecycle is
        // destroyed first.
        this.lifecycleScope.launch(block = SaveDetectionTimeAction(this))

        return nd.b_2(this.requireContext(), 0)
            .o(this.binding.root)
            .create()
    }
}

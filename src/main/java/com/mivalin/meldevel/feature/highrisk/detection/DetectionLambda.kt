/*
 * Supplies the dialog's two lazily computed values, picked by index: 0 reads the question text
 * from the fragment's arguments, and any other index decodes the "high_risk_detection" remote
 * config entry.
 */
package com.mivalin.meldevel.feature.highrisk.detection

import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigDecoder

import extensions.requireString

class DetectionLambda(
    val owner: HighRiskDetectedDialogFragment,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only index 0 is special, so every other index, including negatives, takes the config
        // branch.
        when (this.index) {
            0 -> {
                val bundle = this.owner.requireArguments()
                return bundle.requireString("ARG_QUESTION_CONTENT")
            }
            else -> {
                val remoteConfig = this.owner.remoteConfig
                // The decoded value is returned untyped, and the fragment casts it to
                // HighRiskDetection.
                val remoteConfigEntry = RemoteConfigDecoder(remoteConfig.remoteConfig, "high_risk_detection", remoteConfig.json, 1)
                return remoteConfigEntry.decodeConfig()
            }
        }
    }
}

package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

/**
 * Receives the completed SelectInterestTopic scene once, for each finish.
 */
data class Listener(val onFinish: (Any?) -> Unit)

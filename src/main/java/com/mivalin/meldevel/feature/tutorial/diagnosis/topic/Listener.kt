package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

/**
 * The fragment only ever calls onFinish with true.
 */
data class Listener(val onFinish: (Boolean) -> Unit)

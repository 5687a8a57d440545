package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance

/**
 * @property onFinish 終了時のコールバック
 */
data class Listener(val onFinish: (Any?) -> Unit)

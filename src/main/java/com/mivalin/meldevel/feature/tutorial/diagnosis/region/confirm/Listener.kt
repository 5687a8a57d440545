/*
 * Wraps the callback that receives the confirm-region result; bindEvent creates it.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

data class Listener(
    val onFinish: (Any?) -> Unit
)

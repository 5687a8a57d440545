/*
 * Holds one callback that receives an untyped finish result.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

data class Listener(
    val onFinish: (Any?) -> Unit,
)

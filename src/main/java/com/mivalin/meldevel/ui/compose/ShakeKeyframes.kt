/*
 * Builds shake keyframes for a Float animation. It sets the total duration, then swings between
 * -20 and 20 on each step, and finally settles back at 0.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.animation.core.KeyframesSpec

class ShakeKeyframes(
    private val durationMillis: Int,
    private val count: Int,
    private val step: Int
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(
        config: KeyframesSpec.KeyframesSpecConfig<Float>
    ) {
        config.apply {
            durationMillis = this@ShakeKeyframes.durationMillis
            var i = 1
            while (i <= count) {
                // alternate between the two sides on each step
                val offset = if (i % 2 == 0) 20.0f else -20.0f
                // With count 3 and step 50, the keyframes are -20 at 50, 20 at 100 and -20 at 150,
                // and the closing 0 lands at 200. A count of 0 gives only 0 at step.
                offset at i * step
                i++
            }
            0.0f at (count + 1) * step
        }
    }
}

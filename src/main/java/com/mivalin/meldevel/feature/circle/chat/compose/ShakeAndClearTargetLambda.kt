package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.ui.compose.runKeyframeAnimation
import kotlinx.coroutines.CoroutineScope

/**
 * シェイクアニメーションを実行してscrollTargetMessageIdをクリアするLambda。
 */
fun ShakeAndClearTargetLambda(
    shakeOffset: Animatable<Float, AnimationVector1D>,
    scrollTargetMessageId: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    runKeyframeAnimation(shakeOffset, delay = 50, value = 4, duration = 300)
    scrollTargetMessageId.value = null
}

/*
 * Draws a box whose background is a diagonal linear gradient that slides horizontally forever,
 * giving a shimmer for loading placeholders. The box records its own size after placement in a
 * state holder. The animation range and the gradient's end point are derived from that size. On
 * the first frame the size is zero, so the range is 0 to 0 until onGloballyPositioned writes the
 * real size and recomposition picks it up.
 */
package app.designsystem

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * グラデーションが横方向に流れるスケルトン表示用のボックス。
 */
@Composable
public fun SkeletonShimmerBox(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1500,
    animationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation = tween(durationMillis),
        ),
    colors: List<Color> =
        listOf(
            MaterialTheme.colorScheme.background,
            MaterialTheme.colorScheme.surfaceContainerLowest,
            MaterialTheme.colorScheme.surfaceContainerLow,
            MaterialTheme.colorScheme.surfaceContainer,
            MaterialTheme.colorScheme.surfaceContainerHigh,
            MaterialTheme.colorScheme.surfaceContainerHighest,
            MaterialTheme.colorScheme.surfaceContainerHigh,
            MaterialTheme.colorScheme.surfaceContainer,
            MaterialTheme.colorScheme.surfaceContainerLow,
            MaterialTheme.colorScheme.surfaceContainerLowest,
            MaterialTheme.colorScheme.background,
        ),
) {
    // 配置後に計測したボックスのサイズ
    val width = remember { mutableStateOf(IntSize.Zero) }
    // durationMillis only shapes the default animationSpec, so it has no effect when a caller
    // passes its own spec. infiniteRepeatable restarts by default, so each pass jumps back to the
    // left edge.
    val transition = rememberInfiniteTransition()
    // The range runs from minus two widths to plus two widths. For a 100 px box, translate goes
    // from -200 to 200, so the band enters from well off the left and leaves well off the right.
    val translate by transition.animateFloat(
        initialValue = -2 * width.value.width.toFloat(),
        targetValue = 2 * width.value.width.toFloat(),
        animationSpec = animationSpec,
    )
    // The gradient spans one box width horizontally and the full height vertically, so the band is
    // diagonal. Outside that span the end colors extend outward, and both ends are background, so
    // only the moving band stands out.
    val brush =
        Brush.linearGradient(
            colors = colors,
            start = Offset(x = translate, y = 0f),
            end = Offset(x = translate + width.value.width.toFloat(), y = width.value.height.toFloat()),
        )
    Box(
        modifier =
            modifier
                .background(brush)
                .onGloballyPositioned {
                    // The callback runs after every placement. Writing a size equal to the current
                    // one does not invalidate the state, so a stable layout does not loop.
                    width.value = it.size
                },
    )
}

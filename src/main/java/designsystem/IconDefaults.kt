package designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size of the small inline icons next to labels (e.g. the reply-ratio icon on a profile).
 */
val SmallIconSize: Dp = 16.dp

/**
 * Container colour of an icon button drawn over content (the profile header's settings button
 * over the blurred icon background): level 0 is the given colour at 60% opacity, each further
 * level more opaque.
 */
fun iconButtonContainerColor(level: Int, color: Color): Color =
    color.copy(alpha = (0.6f + 0.2f * level).coerceAtMost(1f))

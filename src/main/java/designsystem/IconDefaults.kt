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

/**
 * Colour of the link strip along the bottom of a sponsored video (the recommended pager's sponsored page): a
 * translucent dark band, so the video stays visible under it.
 */
val SponsoredLinkSurfaceColor: Color = Color.Black.copy(alpha = 0.5f)

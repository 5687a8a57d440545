/*
 * Each value is the shared instance of a design-system light/dark pair, and colortoken's forMode
 * picks the member to draw for the current theme mode.
 */
package colors

import app.designsystem.AccentPrimaryColors
import app.designsystem.AccentPrimaryPaleColors
import app.designsystem.AccentSecondaryDeepColors
import app.designsystem.AccentSecondaryPaleColors
import app.designsystem.ColorPair
import app.designsystem.TextSecondary

/** The question status label's colours, as the design system's light/dark token pairs. */
val AccentColor: ColorPair = AccentPrimaryColors.instance
val UnansweredContainerColor: ColorPair = AccentPrimaryPaleColors.instance
val BestAnsweredContainerColor: ColorPair = AccentSecondaryPaleColors.instance
/**
 * A best answer draws on the pale secondary pair with the deep secondary pair for its text, while
 * a closed question sets only a content colour here.
 */
val BestAnsweredContentColor: ColorPair = AccentSecondaryDeepColors.instance
val ClosedContentColor: ColorPair = TextSecondary.instance

/*
 * Shows the letter opener as a Lottie animation fixed at 92 by 64 dp, placed inside Center.
 */
package app.dailymessage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.mivalin.meldevel.ui.compose.Center

/** Card content of the cheer letter opener: the centered opening animation. */
@Composable
fun ColumnScope.CheerLetterOpenerCardContent(
    composition: LottieCompositionResult,
) {
    Center {
        // composition.value stays null until loading finishes, and LottieAnimation accepts that
        // nullable value.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.size(92.dp, 64.dp),
        )
    }
}

package app.meldevel

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts layout sizes given in dp to pixels with the display's density.
 */
object Dimens {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

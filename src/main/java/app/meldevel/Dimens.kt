package app.meldevel

import com.mivalin.meldevel.MainApplication

/**
 * Converts layout sizes given in dp to pixels: the app's own conversion (MainApplication.dpToPx).
 */
object Dimens {
    fun dpToPx(dp: Int): Int = MainApplication.getInstance().dpToPx(dp.toFloat())
}

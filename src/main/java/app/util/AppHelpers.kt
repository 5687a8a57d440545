/*
 * Provides stateless helpers for null checks, URI query reading and path building, launching
 * CustomAppWebViewActivity with a URL and two flags, and rendering a Drawable into a bitmap;
 * subclasses supply only describe.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.webview.CustomAppWebViewActivity

abstract class AppHelpers {

    companion object {
        const val UNUSED_A = 0
        const val UNUSED_B = 0
        const val UNUSED_C = 0
        const val UNUSED_D = 0
        const val UNUSED_F = 0
        const val UNUSED_G = 0
        const val UNUSED_H = 0
        const val UNUSED_I = 0
        const val UNUSED_J = 0
        const val UNUSED_K = 0
        const val UNUSED_L = 0
        const val UNUSED_M = 0
        const val UNUSED_E = 0

        /**
         * Throws NullPointerException with the given message on null and returns nothing
         * otherwise, so callers get no smart cast to non-null.
         */
        fun  requireNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        fun  getDecodedQueryParameter(uri: Uri, name: String): String? {
            // Gives the first decoded value for the name, or null when the parameter is absent.
            val value = uri.getQueryParameter(name)
            return value
        }

        fun  getQuestion(): Question = Question.lazyDefault.value

        fun  appendPaths(builder: Uri.Builder, paths: List<String>) {
            // Appends segments in list order, so ["a", "b"] yields .../a/b; an empty list leaves
            // the builder unchanged.
            for (path in paths) {
                builder.appendPath(path)
            }
        }

        fun  isNullOrEmpty(string: String?): Boolean {
            // Only null and "" count as empty; "  " returns false.
            return string == null || string == ""
        }

        fun  createWebViewIntent(context: Context, url: String?, canRefresh: Boolean, hasHistory: Boolean): Intent {
            return Intent(context, CustomAppWebViewActivity::class.java).apply {
                putExtra("can_refresh", canRefresh)
                putExtra("has_history", hasHistory)
                // A null url is stored as a null extra.
                putExtra("url", url)
            }
        }

        fun  drawableToBitmap(drawable: Drawable): Bitmap {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // createBitmap throws when a drawable reports no intrinsic size (-1), since width and
            // height must be positive.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Bounds match the bitmap, so the drawable fills it exactly.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

    abstract fun describe(): String?
}

/*
 * Turns a stored view and two stored ints into a one-argument function whose body is chosen by
 * functionKind at construction. Kinds 0 to 2 cast view and p to the types their target expects and
 * forward them with _width and _height. Any other kind treats view as an AdManagerAdView and p as
 * a Context, and returns a new FrameLayout that hosts the ad. The fields never change, so one
 * instance takes the same branch on every call.
 */
package androidx.compose.foundation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.util2.AppUtils

class AdViewLambda(
    private val _width: Int,
    private val _height: Int,
    private val functionKind: Int,
    private val view: Any,
) : (Any?) -> Any? {
    override fun invoke(
        p: Any?,
    ): Any {
        // functionKind selects which lambda body this instance runs
        when (functionKind) {
            // Argument order differs per branch: here _width comes before the placeable and
            // _height after it.
            0 -> return ScrollNode.b(
                _width,
                view as Placeable,
                _height,
                p as Placeable.PlacementScope
            )
            1 -> return ImeEditCommand_androidKt.b(
                view as ImeEditCommandScope,
                _width,
                _height,
                p as TextFieldBuffer
            )
            2 -> return MultiParagraph.b(
                view as Path,
                _width,
                _height,
                p as ParagraphInfo
            )
            else -> {
                // For this kind the caller must pass a Context, or the cast throws
                // ClassCastException.
                val adView = view as AdManagerAdView
                val ctx = p as Context
                // すでにどこかで使われている広告Viewの場合は一旦親から削除する
                val parentOfAdView = adView.parent
                if (parentOfAdView != null) {
                    (parentOfAdView as FrameLayout).removeView(adView)
                }

                // Each call builds a new host, and a view can have only one parent, which is why
                // the ad is detached first.
                val frameLayout = FrameLayout(ctx)
                // _width and _height go straight into LayoutParams, so pixel sizes or constants
                // such as MATCH_PARENT (-1) both work.
                frameLayout.layoutParams = ViewGroup.LayoutParams(
                    _width,
                    _height
                )
                frameLayout.removeAllViews()
                // Only a visible ad is attached; otherwise the host goes to AppUtils.setGone and
                // is returned with no child.
                if (adView.visibility == View.VISIBLE) {
                    frameLayout.addView(adView)
                    AppUtils.show(frameLayout)
                } else {
                    AppUtils.setGone(frameLayout)
                }
                return frameLayout
            }
        }
    }
}

package app.linkify

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import com.mivalin.meldevel.R

/**
 * Holds the styles associated with the link span
 */
internal class StyledLinkSpan
(context: Context,
 /**
  * Returns wrapped link spec
  */
 val link: LinkSpec) : LinkSpan() {
    private val defaultColor: Int
    private var pressedColor: Int

    init {
        // A color of 0 means the link uses the theme color at index 0 of the link style
        // attributes.
        this.defaultColor = if (link.color == 0) {
            resolveColor(context, 0)
        } else {
            link.color
        }

        // Color for the pressed state, falling back to the default color
        pressedColor = resolveColor(context, 1)

        // resolveColor returns LinkSpec.DEFAULT_COLOR when the theme sets no pressed color. In
        // that case the default color is used.
        if (pressedColor == LinkSpec.DEFAULT_COLOR) {
            pressedColor = defaultColor
        }
    }

    /**
     * Callback function when the link is clicked
     * @param widget clicked widget
     */
    override fun onClick(widget: View) {
        // The listener receives the link text. Nothing is invoked when the text or the callback is
        // null.
        link.text?.let {
            link.clickListener?.callback?.invoke(it)
        }

        // The super call schedules the pressed-state reset.
        super.onClick(widget)
    }

    /**
     * Updates the draw properties
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = link.underline
        //always set to false
        ds.isFakeBoldText = false
        ds.color = if (pressed) pressedColor else defaultColor
        // The pressed background is the default color with its alpha scaled by link.alpha, so
        // alpha 255 with 0.2 gives 51. When not pressed the background is 0, which is transparent.
        ds.bgColor = if (pressed)
            Color.argb(
                    Math.round(Color.alpha(defaultColor) * link.alpha),
                    Color.red(defaultColor),
                    Color.green(defaultColor),
                    Color.blue(defaultColor))
        else
            0
        link.typeface?.let {
            ds.typeface = it
        }
    }

    companion object {
        /**
         * Resolves style attributes referenced by other styles to get the actual set values
         * @param context application context to get theme
         * @param attr    Attribute to decode
         * *
         * @return Resolved color
         */
        fun resolveColor(context: Context, attr: Int): Int {
            val refTypedValue = TypedValue()
            // Resolves the theme's linkBuilderStyle reference, then reads the color at index attr
            // of getStyleAttrs() from that style.
            context.theme.resolveAttribute(R.attr.linkBuilderStyle, refTypedValue, true)
            val styleArr = context.obtainStyledAttributes(refTypedValue.resourceId, LinkStyleAttrs.getStyleAttrs())
            val color = styleArr.getColor(attr, LinkSpec.DEFAULT_COLOR)
            // The TypedArray is recycled only after the color has been read into a local.
            styleArr.recycle()
            return color
        }
    }
}

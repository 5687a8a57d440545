package app.linkify

import android.graphics.Typeface

/**
 * One link of a [LinkBuilder]: the text to find in the view's text and how its span looks and
 * reacts.
 */
internal class LinkSpec(
    /**
     * Text to turn into a link (matched literally)
     */
    var text: String?
) {
    /**
     * Link color; 0 takes the theme's default link color
     */
    var color: Int = 0

    /**
     * Alpha of the pressed background, as a fraction of the link color's alpha
     */
    var alpha: Float = 0.20f

    var underline: Boolean = true

    var typeface: Typeface? = null

    var clickListener: LinkClickListener? = null

    companion object {
        /**
         * Used when the theme sets no link color
         */
        const val DEFAULT_COLOR: Int = 0xFF33B5E5.toInt()
    }
}

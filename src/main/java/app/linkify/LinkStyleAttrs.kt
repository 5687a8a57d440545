package app.linkify

import com.mivalin.meldevel.R

/**
 * The attributes a linkBuilderStyle style sets: index 0 the link color, index 1 the pressed color.
 */
internal object LinkStyleAttrs {
    fun getStyleAttrs(): IntArray = R.styleable.LinkBuilder
}

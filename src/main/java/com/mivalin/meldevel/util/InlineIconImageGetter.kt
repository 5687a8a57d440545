/*
 * Resolves an Html img source to a drawable resource by matching ChildIcon keyName; unknown or
 * null sources yield null.
 */
package com.mivalin.meldevel.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat
import app.model3.ChildIcon

/**
 * sourceと同じkeyNameを持つChildIconの画像を返すImageGetter。
 * 画像サイズはDrawableの固有サイズとなる。
 */
class InlineIconImageGetter(
    val context: Context,
) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable? {
        val icon: ChildIcon = ChildIcon.entries.find { it.keyName == source } ?: return null
        val drawable = ContextCompat.getDrawable(context, icon.resId) ?: return null

        // Bounds must be set before drawing, because a Drawable starts with empty bounds.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }
}

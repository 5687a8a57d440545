/*
 * A vertical LinearLayout for a video ad. It reads its ad slot id from XML attributes and, when
 * needed, passes a config built here to r.b during construction.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.mivalin.meldevel.R
import com.elvovia.ad.FiveAdConfig
import com.elvovia.ad.FiveAdCustomLayout
import com.elvovia.ad.FiveAdFormat
import com.elvovia.ad.j0
import com.elvovia.ad.r
import java.util.EnumSet

class VideoAdView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val adSlotId: String
    var adLayout: FiveAdCustomLayout? = null
    var loadedCallback: (() -> Unit)? = null
    var closedCallback: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VideoAdView)
        // Throws if the layout sets no value at index 0 of the VideoAdView attributes, because the
        // result is force-unwrapped.
        adSlotId = a.getString(0)!!
        a.recycle()

        // The ad SDK is set up only once per process.
        val initialized = try {
            // The check and the setup both pass any throwable to j0.a and rethrow it, so building
            // the view fails.
            synchronized(r.c) {
                r.d != null
            }
        } catch (e: Throwable) {
            j0.a(e)
            throw e
        }
        if (!initialized) {
            val fiveAdConfig = FiveAdConfig("YOUR_FIVE_APP_ID").apply {
                b = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT)
                c = false
            }
            try {
                r.b(context, fiveAdConfig)
            } catch (e: Throwable) {
                j0.a(e)
                throw e
            }
        }
        orientation = VERTICAL
    }
}

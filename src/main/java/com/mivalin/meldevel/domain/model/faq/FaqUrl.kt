/*
 * Builds a FAQ page address once, at construction, from a fixed host, the /faq path and an
 * optional fragment.
 */
package com.mivalin.meldevel.domain.model.faq

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqUrl(
    val anchor: String?,
) : Parcelable {
    val url: String =
        Uri
            .parse("https://qa-app-webview.mamari.jp")
            .buildUpon()
            .apply {
                path("/faq")
                if (anchor != null) {
                    // The anchor is taken as already encoded and is not escaped; a null anchor
                    // leaves no '#' part.
                    encodedFragment(anchor)
                }
            }
            .toString()
}

/*
 * Builds a concierge question edit link by appending the id to PATH, with a regex matching such
 * paths.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeQuestionEditUrl(val conciergeQuestionId: Int) : Parcelable {

    val url: String

    init {
        val builder = Uri.parse("https://qa-app-webview.example").buildUpon()
        builder.path(PATH)
        builder.appendPath(conciergeQuestionId.toString())
        url = builder.toString()
    }

    companion object {

        /**
         * pathPattern can use PATH before its declaration because a const val is inlined;
         * /concierge_question/edit/15 matches.
         */
        @JvmField
        val pathPattern = Regex("^$PATH/[0-9]+$")

        private const val PATH = "/concierge_question/edit"
    }
}

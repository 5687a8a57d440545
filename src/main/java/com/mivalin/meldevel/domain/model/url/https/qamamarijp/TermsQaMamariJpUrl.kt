package com.mivalin.meldevel.domain.model.url.https.qamamarijp

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.https.HttpsUrl
import com.mivalin.meldevel.feature.main.ScreenParcelCreator

/**
 * The terms page of the Q&A site.
 */
data class TermsQaMamariJpUrl(
    override val value: String,
) : HttpsUrl<TermsQaMamariJpUrl> {

    override fun describeContents() = 0

    // Written as ScreenParcelCreator's kind 26 reads it: the string only.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ScreenParcelCreator(26) as Parcelable.Creator<TermsQaMamariJpUrl>
    }
}

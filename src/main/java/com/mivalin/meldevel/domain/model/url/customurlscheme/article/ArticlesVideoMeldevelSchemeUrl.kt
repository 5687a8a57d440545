/*
 * Video-list deep link that holds only its source string. ModelParcelCreator, built with 4, reads
 * it back.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.parcel2.ModelParcelCreator

data class ArticlesVideoMeldevelSchemeUrl(
    override val value: String,
) : MeldevelSchemeUrl<ArticlesVideoMeldevelSchemeUrl>(), Parcelable {
    override fun describeContents() = 0
    /**
     * The only field written is the string value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(
            value,
        )
    }
    companion object {
        /**
         * The unchecked cast binds the generic ModelParcelCreator to this type.
         */
        @Suppress("UNUSED", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ArticlesVideoMeldevelSchemeUrl> =
            ModelParcelCreator(4) as Parcelable.Creator<ArticlesVideoMeldevelSchemeUrl>
    }
}

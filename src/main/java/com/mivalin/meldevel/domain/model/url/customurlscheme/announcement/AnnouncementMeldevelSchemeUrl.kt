/*
 * Announcement deep link that holds its source string and announcement id. It is written by hand
 * and read back through IndexedCreator.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.announcement

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import creator.IndexedCreator

data class AnnouncementMeldevelSchemeUrl(
    override val value: String,
    val announcementId: Int,
) : MeldevelSchemeUrl<AnnouncementMeldevelSchemeUrl>() {
    override fun describeContents() = 0
    /**
     * The string is written first, then the int, and the reading side has to consume them in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(announcementId)
    }
    companion object {
        @Suppress("UNUSED", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementMeldevelSchemeUrl> =
            IndexedCreator<AnnouncementMeldevelSchemeUrl>(22)
    }
}

/*
 * Models the meldevel notification URL as only its source string, and equality, hashing and
 * toString all depend on that string alone.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.notification

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.model.ModelCreator

/**
 * 通知のカスタムスキーム URL
 */
class NotificationMeldevelSchemeUrl internal constructor(
    override val value: String,
) : MeldevelSchemeUrl<NotificationMeldevelSchemeUrl>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NotificationMeldevelSchemeUrl) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "NotificationMeldevelSchemeUrl(value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only this one string, so whatever the CREATOR reads back has to consume
        // exactly this layout.
        dest.writeString(value)
    }

    companion object {
        /**
         * The static CREATOR field that Android looks up comes from ModelCreator with argument 0,
         * cast to the typed creator interface instead of using a dedicated creator class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMeldevelSchemeUrl> = ModelCreator(0) as Parcelable.Creator<NotificationMeldevelSchemeUrl>
    }
}

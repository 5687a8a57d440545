/*
 * Models the official-notification meldevel URL, carrying the source string together with an
 * integer notification ID. Two instances are equal only when both fields match, and the parcel
 * layout is the string followed by the ID.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.notification

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.model.ModelCreator

/**
 * 公式通知のカスタムスキーム URL
 *
 * 通知 ID を持つ
 */
class OfficialNotificationMeldevelSchemeUrl internal constructor(
    override val value: String,
    val notificationId: Int,
) : MeldevelSchemeUrl<OfficialNotificationMeldevelSchemeUrl>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OfficialNotificationMeldevelSchemeUrl) return false

        if (value != other.value) return false
        if (notificationId != other.notificationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // This uses the usual 31-multiplier combination, so equal objects, which share both value
        // and notificationId, always get the same hash.
        result = 31 * result + notificationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfficialNotificationMeldevelSchemeUrl(value=$value, notificationId=$notificationId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The ID is written after the string, so the creator must read a string first and then an
        // int.
        dest.writeInt(notificationId)
    }

    companion object {
        /**
         * The creator comes from ModelCreator with argument 1 and a cast, unlike the pickup and
         * native-action URLs, which have their own creator classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialNotificationMeldevelSchemeUrl> = ModelCreator(1) as Parcelable.Creator<OfficialNotificationMeldevelSchemeUrl>
    }
}

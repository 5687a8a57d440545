/*
 * Models the meldevel URL for providing personal data to third parties, and it holds only the
 * source string. That string alone decides equality, hashing, toString and what goes into the
 * parcel.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.personaldata

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.model.ModelCreator

/**
 * 個人データの第三者提供に関するカスタムスキーム URL
 */
class PersonalDataToThirdPartiesMeldevelSchemeUrl internal constructor(
    override val value: String,
) : MeldevelSchemeUrl<PersonalDataToThirdPartiesMeldevelSchemeUrl>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PersonalDataToThirdPartiesMeldevelSchemeUrl) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing only value keeps hashCode consistent with equals, which also compares only
        // value.
        return value.hashCode()
    }

    override fun toString(): String {
        return "PersonalDataToThirdPartiesMeldevelSchemeUrl(value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the string is written, so the CREATOR must restore the object from that one string.
        dest.writeString(value)
    }

    companion object {
        /**
         * This is the static CREATOR that Android looks up, obtained from ModelCreator with
         * argument 16 and cast to the typed interface.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDataToThirdPartiesMeldevelSchemeUrl> = ModelCreator(16) as Parcelable.Creator<PersonalDataToThirdPartiesMeldevelSchemeUrl>
    }
}

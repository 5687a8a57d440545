package com.mivalin.meldevel.feature.user

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen

/**
 * The consent screen for giving personal data to third parties, shown after login when the user has
 * not answered yet. A singleton: it writes a placeholder int, which its creator reads back (as
 * ScreenParcelCreator's kind 15 does).
 */
object PersonalDataToThirdPartyConsentScreen : Screen {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PersonalDataToThirdPartyConsentScreen> {
        override fun createFromParcel(source: Parcel): PersonalDataToThirdPartyConsentScreen {
            source.readInt()
            return PersonalDataToThirdPartyConsentScreen
        }

        override fun newArray(size: Int): Array<PersonalDataToThirdPartyConsentScreen?> = arrayOfNulls(size)
    }
}

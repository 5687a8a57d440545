package com.mivalin.meldevel.feature.user

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.main.ScreenParcelCreator

/**
 * The third-party personal data consent screen, as the root screen's route and results name it.
 */
object PersonalDataToThirdPartyConsentScreen : Screen {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker is written; the object carries no state.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = ScreenParcelCreator(15) as Parcelable.Creator<PersonalDataToThirdPartyConsentScreen>
}

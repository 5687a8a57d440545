package com.mivalin.meldevel.feature.terms

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen

/**
 * The terms-of-use screen. A singleton: it writes a placeholder int, which its creator reads back.
 */
object TermsScreen : Screen {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<TermsScreen> {
        override fun createFromParcel(source: Parcel): TermsScreen {
            source.readInt()
            return TermsScreen
        }

        override fun newArray(size: Int): Array<TermsScreen?> = arrayOfNulls(size)
    }
}

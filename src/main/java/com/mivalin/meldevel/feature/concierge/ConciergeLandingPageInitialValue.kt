/*
 * Carries the landing page URL into its view model as arguments that can be parcelled and compared
 * by value.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcel
import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.old.valueobject.ConciergeLandingPageUrl
import app.parcel.ParcelCreators

class ConciergeLandingPageInitialValue(
    val lpUrl: ConciergeLandingPageUrl
) : ViewModelArgs, Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreators(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConciergeLandingPageInitialValue) return false
        if (lpUrl != other.lpUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares only lpUrl.
        return lpUrl.hashCode()
    }

    override fun toString(): String {
        return "ConciergeLandingPageInitialValue(lpUrl=$lpUrl)"
    }

    /**
     * Only lpUrl is written, by its own writeToParcel, so CREATOR must read back exactly that
     * layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        lpUrl.writeToParcel(dest, flags)
    }
}

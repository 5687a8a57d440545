/*
 * Carries the coach mark URL into its view model as arguments that can be parcelled and compared
 * by value.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcel
import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.old.valueobject.ConciergeCoachMarkUrl
import app.parcel.ParcelCreators

class ConciergeCoachMarkInitialValue(
    val coachMarkUrl: ConciergeCoachMarkUrl
) : ViewModelArgs, Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreators(23)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConciergeCoachMarkInitialValue) return false
        if (coachMarkUrl != other.coachMarkUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only coachMarkUrl.
        return coachMarkUrl.hashCode()
    }

    override fun toString(): String {
        return "ConciergeCoachMarkInitialValue(coachMarkUrl=$coachMarkUrl)"
    }

    /**
     * Only the URL is written, through its own writeToParcel, so CREATOR must read back exactly
     * that layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        coachMarkUrl.writeToParcel(dest, flags)
    }
}

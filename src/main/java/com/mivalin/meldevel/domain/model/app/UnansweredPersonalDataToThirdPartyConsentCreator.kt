/*
 * Reads the UnansweredPersonalDataToThirdPartyConsent cause from a parcel. It discards the one int
 * marker that the cause's writeToParcel writes and returns the singleton, so reading keeps the
 * parcel position in step with writing.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent

class UnansweredPersonalDataToThirdPartyConsentCreator : Parcelable.Creator<UnansweredPersonalDataToThirdPartyConsent> {
    override fun createFromParcel(parcel: Parcel): UnansweredPersonalDataToThirdPartyConsent {
        // Skip the marker written by writeToParcel
        parcel.readInt()
        // Returning the object rather than a new instance keeps equality and when-branches working
        // after the round trip.
        return UnansweredPersonalDataToThirdPartyConsent
    }

    override fun newArray(size: Int): Array<UnansweredPersonalDataToThirdPartyConsent?> {
        return arrayOfNulls(size)
    }
}

/*
 * Carries the concierge id and an optional referrer into the question add view model, as
 * parcelable, value-compared arguments.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcel
import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.parcel.ParcelCreators

class ConciergeQuestionAddWebViewInitialValue(
    val conciergeId: Int,
    val referrer: ReferrerType?
) : ViewModelArgs, Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreators(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConciergeQuestionAddWebViewInitialValue) return false
        if (conciergeId != other.conciergeId) return false
        if (referrer != other.referrer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conciergeId.hashCode()
        // Standard 31-multiplier combination; a null referrer contributes 0, so conciergeId 5 with
        // no referrer hashes to 31 * 5 + 0 = 155.
        result = 31 * result + (referrer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConciergeQuestionAddWebViewInitialValue(conciergeId=$conciergeId, referrer=$referrer)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written id first, then referrer; CREATOR must read them in that same order.
        dest.writeInt(conciergeId)
        dest.writeParcelable(referrer, flags)
    }
}

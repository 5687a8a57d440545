/*
 * Consumes one int whose value is never used, then returns the single PremiumSubscribe object;
 * newArray gives arrays filled with nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class PremiumSubscribeParcelCreator : Parcelable.Creator<ReferrerType.PremiumSubscribe> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.PremiumSubscribe {
        parcel.readInt()
        return ReferrerType.PremiumSubscribe
    }

    override fun newArray(size: Int): Array<ReferrerType.PremiumSubscribe?> {
        return arrayOfNulls(size)
    }
}

/*
 * Creates the DailyMessage result from a parcel by consuming one unused int and returning the
 * shared stateless object instead of a new instance.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class DailyMessageParcelCreator : Parcelable.Creator<ReferrerType.DailyMessage> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.DailyMessage {
        parcel.readInt()
        return ReferrerType.DailyMessage
    }

    override fun newArray(size: Int): Array<ReferrerType.DailyMessage?> {
        return arrayOfNulls(size)
    }
}

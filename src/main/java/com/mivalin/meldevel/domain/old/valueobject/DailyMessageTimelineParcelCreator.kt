/*
 * Rebuilds a DailyMessageTimeline from one int turned into a boolean. Zero gives false, and any
 * other value, such as 1 or -1, gives true.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class DailyMessageTimelineParcelCreator : Parcelable.Creator<ReferrerType.DailyMessageTimeline> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.DailyMessageTimeline {
        return ReferrerType.DailyMessageTimeline(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ReferrerType.DailyMessageTimeline?> {
        return arrayOfNulls(size)
    }
}

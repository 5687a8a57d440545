/*
 * Restores VideoShow by consuming one unused int from the parcel and returning the shared object;
 * newArray produces null-filled arrays.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class VideoShowParcelCreator : Parcelable.Creator<ReferrerType.VideoShow> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.VideoShow {
        parcel.readInt()
        return ReferrerType.VideoShow
    }

    override fun newArray(size: Int): Array<ReferrerType.VideoShow?> {
        return arrayOfNulls(size)
    }
}

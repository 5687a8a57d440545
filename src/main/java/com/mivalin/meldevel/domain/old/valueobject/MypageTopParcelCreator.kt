/*
 * Reads one int and discards it, then returns the MypageTop object, which has no state for the
 * parcel to restore.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class MypageTopParcelCreator : Parcelable.Creator<ReferrerType.MypageTop> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.MypageTop {
        parcel.readInt()
        return ReferrerType.MypageTop
    }

    override fun newArray(size: Int): Array<ReferrerType.MypageTop?> {
        return arrayOfNulls(size)
    }
}

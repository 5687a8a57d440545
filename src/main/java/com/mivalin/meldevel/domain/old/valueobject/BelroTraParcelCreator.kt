package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class BelroTraParcelCreator : Parcelable.Creator<ReferrerType.BelroTra> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.BelroTra {
        // One int is skipped over, and BelroTra is stateless, so nothing is rebuilt.
        parcel.readInt()
        return ReferrerType.BelroTra
    }

    override fun newArray(size: Int): Array<ReferrerType.BelroTra?> {
        return arrayOfNulls(size)
    }
}

/*
 * Unparcels LinkedAccountPromotionPopup by reading one int that is thrown away and returning the
 * shared object, so the stored int never changes the result.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class LinkedAccountPromotionPopupParcelCreator : Parcelable.Creator<ReferrerType.LinkedAccountPromotionPopup> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.LinkedAccountPromotionPopup {
        parcel.readInt()
        return ReferrerType.LinkedAccountPromotionPopup
    }

    override fun newArray(size: Int): Array<ReferrerType.LinkedAccountPromotionPopup?> {
        return arrayOfNulls(size)
    }
}

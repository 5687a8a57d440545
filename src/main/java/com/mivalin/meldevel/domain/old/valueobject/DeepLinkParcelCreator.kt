/*
 * Unparcels DeepLink by skipping one int read from the parcel and returning the same shared object
 * each time this creator is used.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class DeepLinkParcelCreator : Parcelable.Creator<ReferrerType.DeepLink> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.DeepLink {
        parcel.readInt()
        return ReferrerType.DeepLink
    }

    override fun newArray(size: Int): Array<ReferrerType.DeepLink?> {
        return arrayOfNulls(size)
    }
}

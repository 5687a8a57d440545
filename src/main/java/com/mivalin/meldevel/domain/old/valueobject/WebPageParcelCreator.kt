/*
 * Rebuilds a WebPage from one string read from the parcel; a null string there makes the !! throw.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class WebPageParcelCreator : Parcelable.Creator<ReferrerType.WebPage> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.WebPage {
        return ReferrerType.WebPage(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ReferrerType.WebPage?> {
        return arrayOfNulls(size)
    }
}

/*
 * Reads one int and ignores its value, then returns the Drawer object; no fields exist to restore
 * from the parcel.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class DrawerParcelCreator : Parcelable.Creator<ReferrerType.Drawer> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.Drawer {
        parcel.readInt()
        return ReferrerType.Drawer
    }

    override fun newArray(size: Int): Array<ReferrerType.Drawer?> {
        return arrayOfNulls(size)
    }
}

/*
 * Reads one int and ignores it, then returns the Setting object; newArray gives null-filled arrays
 * of the requested size.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class SettingParcelCreator : Parcelable.Creator<ReferrerType.Setting> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.Setting {
        parcel.readInt()
        return ReferrerType.Setting
    }

    override fun newArray(size: Int): Array<ReferrerType.Setting?> {
        return arrayOfNulls(size)
    }
}

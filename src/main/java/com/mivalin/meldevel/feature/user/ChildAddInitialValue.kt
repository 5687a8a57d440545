package com.mivalin.meldevel.feature.user

import android.os.Parcel
import android.os.Parcelable
import app.model3.ChildBirthdayPopupTrigger
import com.mivalin.meldevel.feature.main.ScreenParcelCreator

/**
 * The child-add screen's start value: what opened it, if known.
 */
data class ChildAddInitialValue(
    val trigger: ChildBirthdayPopupTrigger?,
) : Parcelable {

    override fun describeContents() = 0

    // Written as ScreenParcelCreator's kind 14 reads it: 0 for no trigger, else 1 and the trigger's name.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (trigger == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(trigger.name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ScreenParcelCreator(14) as Parcelable.Creator<ChildAddInitialValue>
    }
}

package com.mivalin.meldevel.domain.model.answer

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelCreator

data class AnswerId(val value: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole id is one int, so the creator must read back exactly one int.
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerId> = ModelCreator(17) as Parcelable.Creator<AnswerId>

        // The default id (-1), used where no answer or a negative id is given.
        val serializer: Lazy<AnswerId> = lazy { AnswerId(-1) }
    }
}

/*
 * Wraps a User as a parcelable event whose parcel holds only what User.writeToParcel writes, and
 * leaves reading it back to the shared ModelCreator.
 */
package com.mivalin.meldevel.domain.event.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import app.model.ModelCreator
import com.mivalin.meldevel.domain.model.user.User

@StabilityInferred(parameters = 0)
data class UserRegisteredEvent(val user: User) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing precedes the user's fields, no class name and no marker, so the reader sees the
        // user data first.
        user.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegisteredEvent> = ModelCreator(6) as Parcelable.Creator<UserRegisteredEvent>
    }
}

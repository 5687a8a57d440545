/*
 * Rebuilds a UserMeldevelSchemeUrl from a Parcel, reading the source string first and then the
 * User.Id through its parcelize-generated creator.
 */
package app.url.user

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.user.UserMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.User

internal class UserUrlCreator : Parcelable.Creator<UserMeldevelSchemeUrl> {
    override fun createFromParcel(parcel: Parcel): UserMeldevelSchemeUrl {
        // Both values come in sequence from one parcel, so this order must match the write side,
        // and a null string throws at !!.
        return UserMeldevelSchemeUrl(
            value = parcel.readString()!!,
            userId = parcelableCreator<User.Id>().createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<UserMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}

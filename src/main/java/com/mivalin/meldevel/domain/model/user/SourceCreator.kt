/*
 * Rebuilds a User.Source from two Java-serialized resources read one after the other.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

import app.network.resource.UserShortResource
import app.network.resource.UserFullResource

internal class SourceCreator : Parcelable.Creator<User.Source> {

    /**
     * The full resource is read first and the short one second. A value of the wrong type makes
     * the cast throw ClassCastException, and a null also fails the non-null cast.
     */
    override fun createFromParcel(parcel: Parcel): User.Source = with (parcel) { User.Source(readSerializable() as UserFullResource, readSerializable() as UserShortResource) }

    override fun newArray(size: Int): Array<User.Source?> = arrayOfNulls(size)

}

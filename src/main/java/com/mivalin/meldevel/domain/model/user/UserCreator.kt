/*
 * Rebuilds a User from a parcel one field at a time in a fixed order. A flag int comes first for
 * the optional source. Each later property is read by a parcelize creator, by enum name through
 * valueOf, or with readParcelable. A parcel has no field names, so this order must match the order
 * in which the data was written.
 */
package com.mivalin.meldevel.domain.model.user

import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint

import com.mivalin.meldevel.domain.model.region.Region

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.child.Children

class UserCreator : Parcelable.Creator<User> {

  override fun createFromParcel(parcel: Parcel): User {
    // Enums are stored as their names, so valueOf throws on a name the enum lacks. Each !! after
    // readString or readParcelable throws when null was read.
    return User(
      source = when (parcel.readInt()) {
        // A zero flag means no source was written and nothing more is read for it; any other value
        // means a Source follows.
        0 -> null
        else -> parcelableCreator<User.Source>().createFromParcel(parcel)
      },
      id = parcelableCreator<User.Id>().createFromParcel(parcel),
      uuid = parcelableCreator<User.Uuid>().createFromParcel(parcel),
      created = parcelableCreator<User.Created>().createFromParcel(parcel),
      name = parcelableCreator<User.Name>().createFromParcel(parcel),
      description = parcelableCreator<User.Description>().createFromParcel(parcel),
      icon = parcelableCreator<User.Icon>().createFromParcel(parcel),
      pregnancy = User.Pregnancy.valueOf(parcel.readString()!!),
      children = parcelableCreator<Children>().createFromParcel(parcel),
      childcareStage = parcel.readParcelable<ChildcareStage>(User::class.java.classLoader)!!,
      interests = parcelableCreator<User.Interests>().createFromParcel(parcel),
      configuration = parcelableCreator<User.Configuration>().createFromParcel(parcel),
      billingStatus = User.BillingStatus.valueOf(parcel.readString()!!),
      region = parcel.readParcelable<Region>(User::class.java.classLoader)!!,
      mamariPoint = parcel.readParcelable<MamariPoint>(User::class.java.classLoader)!!,
      birthday = parcelableCreator<User.Birthday>().createFromParcel(parcel),
      isMother = parcelableCreator<User.IsMother>().createFromParcel(parcel),
      job = User.Occupation.valueOf(parcel.readString()!!),
      email = parcel.readParcelable<Email>(User::class.java.classLoader)!!,
      privateName = parcelableCreator<User.PrivateName>().createFromParcel(parcel),
      address = parcelableCreator<User.Address>().createFromParcel(parcel),
      phoneNumber = parcelableCreator<User.PhoneNumber>().createFromParcel(parcel),
      marriageState = User.MarriageState.valueOf(parcel.readString()!!),
    )
  }

  /**
   * Returns an all-null array of the requested size, as Parcelable.Creator expects for array
   * unparcelling.
   */
  override fun newArray(size: Int): Array<User?> {
    return arrayOfNulls(size)
  }
}

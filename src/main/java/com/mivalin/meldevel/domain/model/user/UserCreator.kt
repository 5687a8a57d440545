package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.child.Children

class UserCreator : Parcelable.Creator<User> {

  /**
   * Fields are read in a fixed order; the writer must emit them in exactly this sequence, or every
   * later field is misread.
   */
  override fun createFromParcel(parcel: Parcel): User {
    return User(
      source = when (parcel.readInt()) {
        0 -> null
        else -> User.Source.CREATOR.createFromParcel(parcel)
      },
      id = User.Id.CREATOR.createFromParcel(parcel),
      uuid = User.Uuid.CREATOR.createFromParcel(parcel),
      created = User.Created.CREATOR.createFromParcel(parcel),
      name = User.Name.CREATOR.createFromParcel(parcel),
      description = User.Description.CREATOR.createFromParcel(parcel),
      icon = User.Icon.CREATOR.createFromParcel(parcel),
      pregnancy = User.Pregnancy.valueOf(parcel.readString()!!),
      children = Children.CREATOR.createFromParcel(parcel),
      stage = parcel.readParcelable(User::class.java.classLoader),
      interests = User.Interests.CREATOR.createFromParcel(parcel),
      configuration = User.Configuration.CREATOR.createFromParcel(parcel),
      billingStatus = User.BillingStatus.valueOf(parcel.readString()!!),
      region = parcel.readParcelable(User::class.java.classLoader),
      point = parcel.readParcelable(User::class.java.classLoader),
      birthday = User.Birthday.CREATOR.createFromParcel(parcel),
      isMother = User.IsMother.CREATOR.createFromParcel(parcel),
      occupation = User.Occupation.valueOf(parcel.readString()!!),
      email = parcel.readParcelable(User::class.java.classLoader),
      privateName = User.PrivateName.CREATOR.createFromParcel(parcel),
      address = User.Address.CREATOR.createFromParcel(parcel),
      phoneNumber = User.PhoneNumber.CREATOR.createFromParcel(parcel),
      maritalStatus = User.MarriageState.valueOf(parcel.readString()!!),
    )
  }

  override fun newArray(size: Int): Array<User?> {
    return arrayOfNulls(size)
  }
}

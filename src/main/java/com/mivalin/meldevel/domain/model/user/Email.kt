/*
 * Wraps an email string that is parcelled as its only field; cachedLazy trims it once on first
 * access, and instance is a lazily built empty Email.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelCreator

data class Email(val value: String) : Parcelable {
  val cachedLazy by lazy { value.trim() }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(value)
  }

  companion object {
    internal val instance by lazy { Email(value = "") }

    @JvmField
    val CREATOR: Parcelable.Creator<Email> = ModelCreator(11) as Parcelable.Creator<Email>
  }
}

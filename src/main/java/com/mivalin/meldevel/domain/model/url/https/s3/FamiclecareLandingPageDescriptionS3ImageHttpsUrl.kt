/*
 * Singleton image URL for one fixed S3 path, built by S3ImageHttpsUrl.imageHttpsUrl on the first
 * read of value and reused after that; parcelling writes just a constant int.
 */
package com.mivalin.meldevel.domain.model.url.https.s3

import android.os.Parcel
import app.model.ModelCreator

object FamiclecareLandingPageDescriptionS3ImageHttpsUrl :
  S3ImageHttpsUrl<FamiclecareLandingPageDescriptionS3ImageHttpsUrl> {
  override val value: String by lazy {
    S3ImageHttpsUrl.imageHttpsUrl("v1/usage/servicedescription3.png")
  }

  @JvmField val CREATOR = ModelCreator(2)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}

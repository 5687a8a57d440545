/*
 * Fixed S3 image URL whose value puts this path after the shared base once, when first read;
 * writeToParcel stores a single constant int and nothing else.
 */
package com.mivalin.meldevel.domain.model.url.https.s3

import android.os.Parcel
import app.model.ModelCreator

object FirstTimeUserToAddQuestionGetPointsImageHttpsUrl :
  S3ImageHttpsUrl<FirstTimeUserToAddQuestionGetPointsImageHttpsUrl> {
  override val value: String by lazy {
    S3ImageHttpsUrl.imageHttpsUrl("v1/usage/categorygroup2a.png")
  }

  @JvmField val CREATOR = ModelCreator(4)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}

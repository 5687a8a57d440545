/*
 * Object holding one S3 image URL, computed lazily from its path on first access; having no state,
 * it writes only the int 1 when parcelled.
 */
package com.mivalin.meldevel.domain.model.url.https.s3

import android.os.Parcel
import app.model.ModelCreator

object FirstTimeUserToAddAnswerGetPointsImageHttpsUrl :
  S3ImageHttpsUrl<FirstTimeUserToAddAnswerGetPointsImageHttpsUrl> {
  override val value: String by lazy {
    S3ImageHttpsUrl.imageHttpsUrl("v1/usage/categorygroup1a.png")
  }

  @JvmField val CREATOR = ModelCreator(3)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}

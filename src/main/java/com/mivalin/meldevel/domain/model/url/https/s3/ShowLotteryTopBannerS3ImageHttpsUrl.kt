/*
 * Singleton S3 image URL whose path is already percent-escaped and is put unchanged after the
 * base, lazily on first read; parcelling writes one constant int.
 */
package com.mivalin.meldevel.domain.model.url.https.s3

import android.os.Parcel
import app.model.ModelCreator

object ShowLotteryTopBannerS3ImageHttpsUrl :
  S3ImageHttpsUrl<ShowLotteryTopBannerS3ImageHttpsUrl> {
  override val value: String by lazy {
    S3ImageHttpsUrl.imageHttpsUrl("v1/usage/%E3%82%B0%E3%83%AA%E3%83%83%E3%83%892.png")
  }

  @JvmField val CREATOR = ModelCreator(5)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}

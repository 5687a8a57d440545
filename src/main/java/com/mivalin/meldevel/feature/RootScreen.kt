/*
 * Single Screen for the root, parcelled as one placeholder int. The private constructor leaves
 * instance as the only object created here.
 */
package com.mivalin.meldevel.feature

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

/**
 * [RootScreen] アプリ全体のルート画面
 */
@StabilityInferred(parameters = 0)
class RootScreen private constructor() : Screen {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // シングルトンのためダミー値のみ書き込む
    dest.writeInt(1)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RootScreen> = RootScreenCreator()

    val instance = RootScreen()
  }
}

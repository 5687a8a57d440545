/*
 * Parcelable wrapper for a list of point-grant events; Empty is a lazily built shared instance
 * holding no events.
 */
package com.mivalin.meldevel.domain.event.mamaripoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MamariPointGotEvents(
  val value: List<MamariPointGotEvent>
) : Parcelable {

  companion object {
    val Empty: MamariPointGotEvents by lazy {
      MamariPointGotEvents(emptyList())
    }
  }

}

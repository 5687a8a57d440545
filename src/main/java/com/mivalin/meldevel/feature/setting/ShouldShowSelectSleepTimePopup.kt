/*
 * Parcelable options for the sleep-time picker. defaultOptions holds an empty list, which the
 * settings activity treats as no picker requested.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShouldShowSelectSleepTimePopup (
    val selectableString: List<String>,
    val selectedIndex: Int,
): Parcelable{
    companion object{
        val defaultOptions by lazy { ShouldShowSelectSleepTimePopup(emptyList(), 0) }
    }
}

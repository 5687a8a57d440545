/*
 * Parcelable arguments for the sleep-time dialog: choice labels and the initially checked index.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepTimeSelectDialogInitialValue(
    val selectableSleepTime: List<String>,
    val selectedIndex: Int
) : Parcelable

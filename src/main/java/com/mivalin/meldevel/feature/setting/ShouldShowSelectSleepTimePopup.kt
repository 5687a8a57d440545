package com.mivalin.meldevel.feature.setting

import android.os.Parcelable
import com.mivalin.meldevel.feature.question.DefaultValueProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShouldShowSelectSleepTimePopup (
    val selectableString: List<String>,
    val selectedIndex: Int,
): Parcelable{
    companion object{
        /**
         * Built once on first access and reused for every later read.
         */
        val defaultOptions by lazy(DefaultValueProvider(12))
    }
}

// R8 merged this kind into com.mivalin.meldevel.feature.setting.CallbackAdapter: an RxJava Consumer whose target is
// compose-material's internal class t1_2 (kind 11 of accept). The library builds its own; nothing in the app builds
// this kind. Kept here, out of the build, as it was.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.setting

import androidx.compose.material.t1_2

class SettingCallbackAdapterLibraryInlines(
    val target: Any,
    val kind: Int,
) : io.reactivex.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            11 -> (target as t1_2).invoke(value)
        }
    }
}

/*
 * Parcelable screen description whose optional result is null by default, or else Succeed or
 * Canceled.
 */
package com.mivalin.meldevel.feature.login

import android.os.Parcelable

import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginStartScreen(
    val result: Result? = null,
) : Screen {
    @Parcelize
    sealed class Result : Parcelable {
        @Parcelize
        data object Succeed : Result()

        @Parcelize
        data object Canceled : Result()
    }
}

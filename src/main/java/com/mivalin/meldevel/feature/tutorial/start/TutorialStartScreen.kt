/*
 * Parcelable screen for the tutorial start, optionally carrying a registration result such as a
 * UserRegistered event.
 */
package com.mivalin.meldevel.feature.tutorial.start

import android.os.Parcelable
import com.mivalin.meldevel.domain.event.user.UserRegisteredEvent
import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutorialStartScreen(val result: Result?) : Screen {

    sealed class Result : Parcelable {
        @Parcelize
        data class UserRegistered(val event: UserRegisteredEvent) : Result()
    }
}

/*
 * Decides whether to ask for notification permission after a question or an answer is added. Both
 * subclasses share one shouldShow rule and differ only in type. Each has a defaultInstance with an
 * unknown date and notifications off.
 */
package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.time.DateTime
import kotlinx.parcelize.Parcelize
import app.util2.AppUtils

sealed class ObtainNotificationPermissionPromotion : Parcelable {

    abstract val latestLookedDateTime: DateTime
    abstract val areNotificationsEnabled: Boolean

    /**
     * Always false while areNotificationsEnabled is true.
     * Otherwise shown when latestLookedDateTime.isNow() or it is at least one day away.
     */
    fun shouldShow(): Boolean {
        if (areNotificationsEnabled) return false
        // Example: when not isNow(), a daysFromNow() of 0 gives false and 1 gives true.
        return latestLookedDateTime.isNow() || latestLookedDateTime.daysFromNow() >= 1L
    }

    @Parcelize
    data class OnAddQuestion(override val latestLookedDateTime: DateTime, override val areNotificationsEnabled: Boolean) : ObtainNotificationPermissionPromotion() {

        companion object {

            /**
             * Built eagerly when the companion initializes, unlike the lazy defaults, so
             * AppUtils.unknownDateTime() runs at that point.
             */
            val defaultInstance = OnAddQuestion(latestLookedDateTime = AppUtils.unknownDateTime(), areNotificationsEnabled = false)
        }
    }

    @Parcelize
    data class OnAddAnswer(override val latestLookedDateTime: DateTime, override val areNotificationsEnabled: Boolean) : ObtainNotificationPermissionPromotion() {

        companion object {

            /**
             * Same values as OnAddQuestion.defaultInstance, but a distinct type, so the two are
             * never equal.
             */
            val defaultInstance = OnAddAnswer(latestLookedDateTime = AppUtils.unknownDateTime(), areNotificationsEnabled = false)
        }
    }
}

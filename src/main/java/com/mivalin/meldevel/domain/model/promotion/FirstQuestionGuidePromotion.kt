/*
 * Decides whether the first-question guide is shown to a user. It is shown only while the account
 * is recent, no question has been added yet, and the popup has not been looked at.
 */
package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstQuestionGuidePromotion(val user: User, val addedQuestionCount: Int, val isLookedPopup: Boolean) : Parcelable {

    fun shouldShow(): Boolean {
        // Identity check, so only the shared defaultInstance reference is excluded, not an equal
        // copy.
        if (this === defaultInstance || isLookedPopup) {
            return false
        }

        val created = user.created
        // Example: daysSinceCreated() of 6 passes, 7 blocks the guide.
        if (created.value.isNow() || created.daysSinceCreated() >= 7) {
            return false
        }

        if (addedQuestionCount != 0) {
            return false
        }

        return true
    }

    companion object {

        val defaultInstance by lazy { FirstQuestionGuidePromotion(User.serializer, addedQuestionCount = 0, isLookedPopup = false) }
    }
}

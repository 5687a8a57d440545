/*
 * Decides whether to prompt account linking. It is shown only for a non-default instance whose
 * popup was not looked at, and only when neither a Google nor an Au account is linked.
 */
package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLinkedAccountPromotion(val userLinkedAccountsStatus: UserLinkedAccountsStatus, val isLookedPromotionPopup: Boolean) : Parcelable {

    fun shouldShow(): Boolean {
        // Identity check: an equal copy of the default still passes.
        if (this === defaultInstance || isLookedPromotionPopup) {
            return false
        }
        if (userLinkedAccountsStatus.isLinkedGoogleAccount) {
            return false
        }
        return !userLinkedAccountsStatus.isLinkedAuAccount
    }

    companion object {

        /**
         * Lazy, so the status object is built on first access.
         */
        val defaultInstance by lazy { UserLinkedAccountPromotion(UserLinkedAccountsStatus(isLinkedGoogleAccount = false, isLinkedAuAccount = false), isLookedPromotionPopup = false) }
    }
}

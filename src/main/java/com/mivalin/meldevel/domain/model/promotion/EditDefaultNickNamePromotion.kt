package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditDefaultNickNamePromotion(val userName: User.Name, val isLookedPopup: Boolean) : Parcelable {

    companion object {

        /**
         * Lazy, so User.Name.EMPTY is read on first access, not when the class loads.
         */
        val defaultInstance by lazy { EditDefaultNickNamePromotion(User.Name.EMPTY, isLookedPopup = false) }
    }
}

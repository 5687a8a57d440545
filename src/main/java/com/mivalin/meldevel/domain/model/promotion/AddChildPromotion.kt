package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.child.Children
import kotlinx.parcelize.Parcelize

/**
 * Each subtype carries what the add-child prompt needs when a question is shown.
 */
sealed class AddChildPromotion : Parcelable {

    @Parcelize
    data class OnQuestionShow(val isLookedPromotionPopup: Boolean, val children: Children) : AddChildPromotion() {

        companion object {

            /**
             * Lazy, so Children.emptyChildren is read on first use rather than at class load.
             */
            val defaultInstance by lazy { OnQuestionShow(false, Children.emptyChildren.value) }
        }
    }
}

/*
 * Sorts a child's sex into four states, each mapped to a Gender. Unknown and Invalid both report
 * Gender.UNKNOWN, so type alone cannot tell them apart; check the object itself to tell them
 * apart.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model3.Gender

/** 子どもの性別 */
sealed class Sex : Parcelable {
    abstract val type: Gender

    @Parcelize
    data object Boy : Sex() {
        override val type: Gender get() = Gender.BOY
    }

    @Parcelize
    data object Girl : Sex() {
        override val type: Gender get() = Gender.GIRL
    }

    @Parcelize
    data object Unknown : Sex() {
        override val type: Gender get() = Gender.UNKNOWN
    }

    @Parcelize
    data object Invalid : Sex() {
        override val type: Gender get() = Gender.UNKNOWN
    }
}

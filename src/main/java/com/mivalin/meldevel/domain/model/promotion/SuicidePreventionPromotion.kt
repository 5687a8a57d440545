package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import calendar.RawDate
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.user.User
import common.Preconditions2
import datetime.Converter2
import datetime.EpochMillis
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuicidePreventionPromotion(val closedPromotionTimestamp: Timestamp, val question: Question, val user: User) : Parcelable {

    fun shouldShow(): Boolean {
        if (this === defaultInstance) return false
        // Only for the user's own question, and only when its body is valid.
        if (user.id != question.user.id || !question.body.isValid) return false
        if (closedPromotionTimestamp.isNow) return true

        Preconditions2.check()
        // Both instants become RawDate values, so the gap below counts whole days. For example,
        // closed on date D means shown again from D+14.
        val specifiedLocalDate: RawDate = Converter2(EpochMillis(System.currentTimeMillis())).toRawDate()
        val lastClosedLocalDate: RawDate = Converter2(EpochMillis(closedPromotionTimestamp.value)).toRawDate()

        // Shown again only once at least 14 days have passed since it was closed
        return lastClosedLocalDate.until(specifiedLocalDate).toDays() >= 14L
    }

    companion object {

        /**
         * Timestamp(0) is never compared against a date, because shouldShow rejects this instance
         * by reference first.
         */
        val defaultInstance by lazy { SuicidePreventionPromotion(closedPromotionTimestamp = Timestamp(0), question = Question.defaultInstance.value, user = User.defaultInstance.value) }
    }
}

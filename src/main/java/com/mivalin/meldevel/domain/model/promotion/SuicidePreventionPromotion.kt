package com.mivalin.meldevel.domain.model.promotion

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.user.User
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

@Parcelize
data class SuicidePreventionPromotion(val closedPromotionTimestamp: Timestamp, val question: Question, val user: User) : Parcelable {

    fun shouldShow(): Boolean {
        if (this === defaultInstance) return false
        // Only for the user's own question, and only when its body is valid.
        if (user.id != question.user.id || !question.body.isSafe) return false
        if (closedPromotionTimestamp.isNow()) return true

        // Both instants become LocalDate values, so the gap below counts whole days. For example,
        // closed on date D means shown again from D+14.
        val specifiedLocalDate: LocalDate = DateTimeResourceConverter(EpochMillis(System.currentTimeMillis())).toLocalDate()
        val lastClosedLocalDate: LocalDate = DateTimeResourceConverter(EpochMillis(closedPromotionTimestamp.millis)).toLocalDate()

        // Shown again only once at least 14 days have passed since it was closed
        return lastClosedLocalDate.until(specifiedLocalDate, ChronoUnit.DAYS) >= 14L
    }

    companion object {

        /**
         * Timestamp(0) is never compared against a date, because shouldShow rejects this instance
         * by reference first.
         */
        val defaultInstance by lazy { SuicidePreventionPromotion(closedPromotionTimestamp = Timestamp(0), question = Question.lazyDefault.value, user = User.serializer) }
    }
}

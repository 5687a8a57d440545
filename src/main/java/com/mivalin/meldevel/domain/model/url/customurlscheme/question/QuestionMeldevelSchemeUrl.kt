package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import scheme.QuestionMeldevelUrlCreator

/**
 * QuestionのDeeplinkを扱うためのクラス
 */
data class QuestionMeldevelSchemeUrl(
        override val value: String,
        val questionId: Question.Id,
        val referrer: ReferrerType,
        val answerId: AnswerId,
        val query: SearchQuery,
) : MeldevelSchemeUrl<QuestionMeldevelSchemeUrl>() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five fields are written in a fixed order that QuestionMeldevelUrlCreator must read back
     * in sequence. questionId and query are written inline, while referrer and answerId go through
     * writeParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        questionId.writeToParcel(dest, flags)
        dest.writeParcelable(referrer, flags)
        dest.writeParcelable(answerId, flags)
        query.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionMeldevelSchemeUrl> = QuestionMeldevelUrlCreator()
    }
}

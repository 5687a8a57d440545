/*
 * Holds a question-detail deep link: the raw URL string plus the question's Question.Id.
 * writeToParcel writes the string first and then lets the id write itself inline, and
 * QuestionDetailUrlCreator must read them back in that same order.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import scheme.QuestionDetailUrlCreator

/**
 * 質問詳細のDeeplinkを扱うためのクラス
 */
data class QuestionDetailMeldevelSchemeUrl(
        override val value: String,
        val questionId: Question.Id,
) : MeldevelSchemeUrl<QuestionDetailMeldevelSchemeUrl>() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: value is written before questionId, and because the id is written inline with
     * no class header, the reader has to know to rebuild a Question.Id at that position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        questionId.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionDetailMeldevelSchemeUrl> = QuestionDetailUrlCreator()
    }
}

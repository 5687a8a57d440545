package com.mivalin.meldevel.domain.model.url.https.qamamarijp

import android.os.Parcel
import android.os.Parcelable
import app.url.question.QuestionQaMamariJpUrlCreator
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.https.HttpsUrl

/**
 * A question page on the Q&A site (https://questions.example/question/<id>).
 */
data class QuestionQaMamariJpUrl(
    override val value: String,
    val questionId: Question.Id,
) : HttpsUrl<QuestionQaMamariJpUrl> {

    override fun describeContents() = 0

    // Written in the order QuestionQaMamariJpUrlCreator reads: the string, then the id.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        questionId.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionQaMamariJpUrl> = QuestionQaMamariJpUrlCreator()
    }
}

/*
 * Holds a question-add scheme URL whose only state is the raw URL string. writeToParcel writes
 * just that string, so the CREATOR given to IndexedCreator must read exactly one string back.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import creator.IndexedCreator

data class QuestionAddMeldevelSchemeUrl(
        override val value: String,
) : MeldevelSchemeUrl<QuestionAddMeldevelSchemeUrl>() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAddMeldevelSchemeUrl> = IndexedCreator(4)
    }
}

package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.QuestionShowHistory

/**
 * [QuestionShowHistory]用のParcelable.Creator
 */
class QuestionShowHistoryReferrerCreator : Parcelable.Creator<QuestionShowHistory> {

    /**
     * 新しく生成した、 [QuestionShowHistory] オブジェクトを返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [QuestionShowHistory] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): QuestionShowHistory {
        // The int is consumed only to keep the parcel position aligned. Its value is ignored and
        // the shared instance comes back.
        parcel.readInt()
        return QuestionShowHistory
    }

    /**
     * @param size サイズ
     * @return [QuestionShowHistory] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<QuestionShowHistory?> {
        // Slots are null until the caller fills them.
        return arrayOfNulls(size)
    }
}

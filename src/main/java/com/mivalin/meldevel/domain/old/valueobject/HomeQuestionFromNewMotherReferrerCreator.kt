/*
 * Creator for the HomeQuestionFromNewMother referrer: reading from a parcel consumes one int and
 * gives back the shared object, and newArray allocates arrays whose slots are all null.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.HomeQuestionFromNewMother

/**
 * [HomeQuestionFromNewMother]用のParcelable.Creator
 */
class HomeQuestionFromNewMotherReferrerCreator : Parcelable.Creator<HomeQuestionFromNewMother> {

    /**
     * Parcelオブジェクトから、[ReferrerType.HomeQuestionFromNewMother]オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HomeQuestionFromNewMother]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): HomeQuestionFromNewMother {
        // The int is only consumed; returning the object needs nothing from the parcel.
        parcel.readInt()
        return HomeQuestionFromNewMother
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HomeQuestionFromNewMother]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<HomeQuestionFromNewMother?> {
        // Size 0 is allowed.
        return arrayOfNulls(size)
    }
}

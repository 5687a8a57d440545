/*
 * Rebuilds the RegionDiagnosis referrer from a parcel by discarding one int and returning the
 * single object, and allocates typed arrays on demand.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.RegionDiagnosis

/**
 * [ReferrerType.RegionDiagnosis]用のParcelable.Creator
 */
class RegionDiagnosisReferrerCreator : Parcelable.Creator<RegionDiagnosis> {

    /**
     * Parcelオブジェクトから、[RegionDiagnosis] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[RegionDiagnosis]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): RegionDiagnosis {
        parcel.readInt()
        // Whatever int was read, the same RegionDiagnosis instance is returned.
        return RegionDiagnosis
    }

    /**
     * @param size サイズ
     * @return [RegionDiagnosis]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<RegionDiagnosis?> {
        // All slots start null.
        return arrayOfNulls(size)
    }
}

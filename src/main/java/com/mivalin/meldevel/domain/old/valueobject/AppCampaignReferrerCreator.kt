/*
 * Parcelable.Creator for the AppCampaign referrer: reading consumes a single int and yields the
 * shared AppCampaign object, and arrays come back filled with nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.AppCampaign

/**
 * [ReferrerType.AppCampaign]用のParcelable.Creator
 */
class AppCampaignReferrerCreator : Parcelable.Creator<AppCampaign> {

    /**
     * Parcelオブジェクトから、[ReferrerType.AppCampaign]オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.AppCampaign]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): AppCampaign {
        // The int's value has no effect on what is returned.
        parcel.readInt()
        return AppCampaign
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.AppCampaign]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<AppCampaign?> {
        // A negative size throws.
        return arrayOfNulls(size)
    }
}

/*
 * Creator for the RegionSettingReferrerSetting referrer: unparceling reads past one int and
 * returns the shared object, while newArray gives arrays whose every slot is null.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.RegionSettingReferrerSetting]用のParcelable.Creator
 */
class RegionSettingReferrerSettingCreator : Parcelable.Creator<ReferrerType.RegionSettingReferrerSetting> {

    /**
     * Parcelオブジェクトから、[ReferrerType.RegionSettingReferrerSetting]オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.RegionSettingReferrerSetting]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.RegionSettingReferrerSetting {
        // The int is consumed for position only; its value plays no part in the result.
        parcel.readInt()
        return ReferrerType.RegionSettingReferrerSetting
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.RegionSettingReferrerSetting]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.RegionSettingReferrerSetting?> {
        // Size 0 yields an empty array.
        return arrayOfNulls(size)
    }
}

/*
 * Turns parcel data back into the single RegionSettingZipCode referrer object, skipping one int,
 * and makes null-filled typed arrays for Parcelable.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.RegionSettingZipCode]用のParcelable.Creator
 */
class RegionSettingZipCodeReferrerCreator : Parcelable.Creator<ReferrerType.RegionSettingZipCode> {

    /**
     * Parcelオブジェクトから、[ReferrerType.RegionSettingZipCode]オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.RegionSettingZipCode]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.RegionSettingZipCode {
        parcel.readInt()
        // No state is restored; RegionSettingZipCode is an object, so all calls share one
        // instance.
        return ReferrerType.RegionSettingZipCode
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.RegionSettingZipCode]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.RegionSettingZipCode?> {
        // Negative sizes throw.
        return arrayOfNulls(size)
    }
}

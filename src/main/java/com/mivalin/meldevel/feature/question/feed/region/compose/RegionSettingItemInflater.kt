/*
 * Wraps the generated view binding's inflate call in a singleton function object, so code that
 * expects a (LayoutInflater, ViewGroup?, Boolean) factory can inflate the region setting list
 * item, with every argument passed through unchanged.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivalin.meldevel.databinding.RegionVeltaZoRegionSettingListItemBinding

object RegionSettingItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> RegionVeltaZoRegionSettingListItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean,
    ): RegionVeltaZoRegionSettingListItemBinding =
        RegionVeltaZoRegionSettingListItemBinding.inflate(
            layoutInflater,
            viewGroup,
            attach,
        )
}

package com.mivalin.meldevel.feature.region

import androidx.databinding.ViewDataBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ListItemRegionSettingCityNoDataBinding
import item.BindingItem

class RegionNoDataItem : BindingItem() {
  override fun getLayout(): Int {
    return R.layout.list_item_region_setting_city_no_data
  }

  /**
   * The cast only checks the binding type, and a different binding throws ClassCastException.
   */
  override fun bind(binding: ViewDataBinding) {
    // The layout has no views to populate
    binding as ListItemRegionSettingCityNoDataBinding
  }
}

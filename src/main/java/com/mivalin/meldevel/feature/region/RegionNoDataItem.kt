/*
 * A Groupie row that only inflates the no-data layout of the region city list and binds nothing
 * per position.
 */
package com.mivalin.meldevel.feature.region

import com.mivalin.meldevel.R
import app.binding.NoDataGuidelineBinding
import com.xwray.groupie.databinding.BindableItem

class RegionNoDataItem : BindableItem<NoDataGuidelineBinding>() {
  override fun getLayout(): Int {
    return R.layout.list_item_region_setting_city_no_data
  }

  override fun bind(binding: NoDataGuidelineBinding, position: Int) {
    // The layout has no views to populate
  }
}

package com.mivalin.meldevel.feature.region

import androidx.databinding.ViewDataBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ListItemRegionSettingCityBinding
import com.mivalin.meldevel.domain.model.region.City
import item.BindingItem

class RegionCityItem(private val city: City, private val callback: android.support.v4.media.c) : BindingItem() {
  override fun getLayout(): Int {
    return R.layout.list_item_region_setting_city
  }

  override fun bind(binding: ViewDataBinding) {
    val item = binding as ListItemRegionSettingCityBinding
    // The three parts are joined with single spaces, so "A", "B", "C" becomes "A B C". An empty
    // name still leaves its separator.
    item.textView.text = arrayOf(
        city.prefecture.getFilterText(),
        city.firstCity.name,
        city.secondCity.name,
    ).asList().joinToString(separator = " ")

    // Tapping the row passes this item's city to the callback.
    item.root.setOnClickListener {
      callback.invoke(city)
    }
  }
}

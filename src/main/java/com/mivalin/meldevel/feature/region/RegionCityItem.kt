/*
 * A Groupie row that shows one city as the prefecture filter text followed by the first and second
 * city names. Tapping the row passes the city to the callback's invoke.
 */
package com.mivalin.meldevel.feature.region

import com.mivalin.meldevel.R
import app.binding.PrefectureCityBinding
import com.mivalin.meldevel.domain.model.region.City
import com.xwray.groupie.databinding.BindableItem
import android.support.v4.media.c

class RegionCityItem(val model: City, val callback: android.support.v4.media.c) : BindableItem<PrefectureCityBinding>() {
  override fun getLayout(): Int {
    return R.layout.list_item_region_setting_city
  }

  override fun bind(item: PrefectureCityBinding, position: Int) {
    // The parts are joined with single spaces, so "A", "B" and "C" become "A B C".
    item.cityName.text = arrayOf(
        model.prefecture.filterText,
        model.firstCity.name,
        model.secondCity.name,
    ).asList().joinToString(separator = " ")

    item.root.setOnClickListener {
      callback.invoke(model)
    }
  }
}

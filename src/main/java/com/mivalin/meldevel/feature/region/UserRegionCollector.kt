/*
 * Maps each User from upstream to a UiState for the downstream collector. It takes the prefecture
 * name and the joined city name, and shows the banner when the prefecture is not invalid.
 */
package com.mivalin.meldevel.feature.region

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserRegionCollector(
  private val downstream: FlowCollector<UiState>,
) : FlowCollector<User> {

  override suspend fun emit(value: User) {
    val region = value.region
    downstream.emit(
      UiState(
        prefectureName = region.prefecture.prefectureName.value,
        cityName = region.city.name.getJoinedName(),
        isVisibleBanner = region.prefecture.isNotInvalid,
      ),
    )
  }
}

package com.mivalin.meldevel.feature.region

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.ActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orientation.lockPortrait

@AndroidEntryPoint
class RegionSettingActivity : androidx.appcompat.app.AppCompatActivity() {

  @Inject
  lateinit var navigator: ActivityNavigator

  @Inject
  lateinit var tracker: AnalyticsTracker

  private val viewModel: RegionStateViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

  /**
   * The lazy lambda is created once, so every recomposition gets the same callback instance
   * instead of a new one.
   */
  private val callback: (City) -> Unit by lazy {
    { city: City -> viewModel.saveRegion(city) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lockPortrait()

    setContent {
      // A screen view is logged on each ON_START, including returns from the background.
      LifecycleEventEffect(Lifecycle.Event.ON_START) {
        tracker.trackPageView("/setting/location", "")
      }

      // This recomposes whenever the container changes, and cities, progress and the selected
      // region are read from the same value.
      val container by viewModel.container.collectAsState()
      val cities: List<City> = container.cities
      val showProgress: Boolean = container.showProgress

      RegionSettingScreen(
          cities = cities,
          callback = callback,
          showProgress = showProgress,
          prefecture = container.prefecture,
          city = container.city,
      )
    }
  }
}

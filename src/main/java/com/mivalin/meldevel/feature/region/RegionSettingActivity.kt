/*
 * Shows the user's current prefecture and city from the view model's state and opens the postal
 * code screen to change them. A saved change comes back through the launcher and is shown in a
 * snackbar, either as a point message or as a plain saved message. The banner and the referrer
 * both go through RegionSettingActivityClickHandler, with kinds 1 and 0. A page view is logged on
 * each start.
 */
package com.mivalin.meldevel.feature.region

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.designsystem.SurfaceTopAppBar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton
import feature.region.compose.RegionSettingScreen
import kotlinx.coroutines.launch
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.ActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orientation.lockPortrait

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class RegionSettingActivity : RegionSettingHiltBaseActivity() {

  @Inject
  lateinit var navigator: ActivityNavigator

  @Inject
  lateinit var tracker: AnalyticsTracker

  /**
   * Created lazily on first access with the activity's default creation extras, and kept across
   * configuration changes.
   */
  private val viewModel: RegionStateViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

  /** The referrer the screen was opened with (RegionSettingActivityClickHandler kind 0). */
  val lazyState = lazy { RegionSettingActivityClickHandler(this, 0).invoke() as ReferrerType }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lockPortrait()

    setContent {
      // Fires on every ON_START while the content is composed, so returning to this screen logs a
      // new page view.
      LifecycleEventEffect(Lifecycle.Event.ON_START) {
        tracker.trackPageView("/setting/location", "")
      }

      // The region shown is the user's, as the view model's state holds it.
      val state by viewModel.state.collectAsState()
      // Remembered so the same host survives recomposition; creating a new one on each pass would
      // drop the snackbar being shown.
      val snackbarHostState = remember { SnackbarHostState() }
      // This scope is tied to the composition, so a pending snackbar is cancelled once the content
      // leaves.
      val scope = rememberCoroutineScope()
      // The region is set on the postal code screen; a saved region comes back as RESULT_OK with
      // the point event under "RESULT_GET_POINT" (its FirstRegisterRegion message, else the saved text).
      val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // This is null when the result has no data or no such extra, and that case falls through
          // to the plain saved message.
          val event = result.data?.let { IntentCompat.getParcelableExtra(it, "RESULT_GET_POINT", MamariPointGotEvent::class.java) }
          val message = if (event is MamariPointGotEvent.FirstRegisterRegion) {
            getString(R.string.mamari_point_notify_get_points_message_first_register_region, event.mamariPoint.value)
          } else {
            getString(R.string.region_setting_save_complete)
          }
          // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
          // rather than in the result callback.
          scope.launch { snackbarHostState.showSnackbar(message) }
        }
      }

      Scaffold(
          topBar = {
            SurfaceTopAppBar(
                title = { Text(getString(R.string.screen_region_setting)) },
                navigationIcon = { ArrowBackIconButton { onBackPressedDispatcher.onBackPressed() } },
            )
          },
          snackbarHost = { SnackbarHost(snackbarHostState) },
      ) { paddingValues ->
        RegionSettingScreen(
            modifier = Modifier.padding(paddingValues),
            prefectureName = state.currentPrefectureName,
            cityName = state.cityName,
            // The banner leads to the region feed, so it is not offered to a user who came from there.
            showBanner = !state.isDirectedFromFeed,
            onClickRegionSettingButton = { navigator.openRegionSettingByZipcode(this, launcher) },
            onClickBanner = { RegionSettingActivityClickHandler(this, 1).invoke() },
        )
      }
    }
  }
}

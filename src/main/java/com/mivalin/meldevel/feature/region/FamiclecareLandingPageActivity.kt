/*
 * Shows the Famiclecare landing page inside a themed scaffold whose top bar has a localized title
 * and a back arrow that closes the screen. A page view is logged from the composition on each
 * start, and the page content gets only the scaffold's top padding.
 */
package com.mivalin.meldevel.feature.region

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.designsystem.SurfaceTopAppBar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orientation.lockPortrait
import screensetup.ScreenSetup
import app.designsystem.MamariThemeForMode as AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class FamiclecareLandingPageActivity : FamiclecareLandingPageHiltBaseActivity() {

  @Inject
  lateinit var tracker: AnalyticsTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lockPortrait()

    setContent {
        ScreenSetup(null)

        // Fires on every ON_START while the content is composed, so coming back from the
        // background counts as another page view.
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
          tracker.trackPageView("/lp/famiclecare", "")
        }

      AppTheme {
        Scaffold(
          topBar = {
            SurfaceTopAppBar(
              title = {
                Text(getString(R.string.region_information_famiclecare_landing_page_title))
              },
              navigationIcon = {
                ArrowBackIconButton {
                  // Calls finish() directly instead of going through the back dispatcher.
                  finish()
                }
              }
            )
          },
        ) { paddingValues ->
          Box(
              modifier = Modifier
                  .padding(top = paddingValues.calculateTopPadding())
                  .fillMaxSize()
          ) {
            // the page's content (FamiclecareLandingPage.kt); its button does what the tree's only other caller gives it
            FamiclecareLandingPage(contentPadding = PaddingValues(), onClickedButton = {})
          }
        }
      }
    }
  }
}

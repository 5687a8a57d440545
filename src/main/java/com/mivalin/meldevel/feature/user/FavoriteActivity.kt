/*
 * Hosts the favorites screen in Compose by setting Favorite() inside a MaterialTheme as the
 * activity's content. Hilt injects the store and tracker fields during super.onCreate.
 */
package com.mivalin.meldevel.feature.user

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.mivalin.meldevel.util.FavoriteStore
import com.mivalin.meldevel.util.Tracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FavoriteActivity : ComposeActivity() {

  @Inject
  lateinit var favoriteStore: FavoriteStore

  @Inject
  lateinit var tracker: Tracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MaterialTheme {
        Favorite()
      }
    }
  }
}

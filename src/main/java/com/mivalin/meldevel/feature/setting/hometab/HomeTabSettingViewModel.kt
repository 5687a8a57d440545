package com.mivalin.meldevel.feature.setting.hometab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resource.HomeTabState
import com.mivalin.meldevel.infra.local.datastore.LocalDataStore
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The home-tab setting: whether the app opens on the home tab.
 */
class HomeTabSettingViewModel(
    homeTabRepository: HomeTabRepository,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    // The repository's store holds the home tab setting (HomeTabSettingResource)
    @Suppress("UNCHECKED_CAST")
    private val dataStore = homeTabRepository.homeTabSettingDataStore as LocalDataStore<HomeTabState>

    val enabled: StateFlow<Boolean> = dataStore.catchingFlow
        .map { it.isInitTabHome }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Saves the choice, then sends it as the user property the tracker reads from the repository
    suspend fun setEnabled(enabled: Boolean) {
        val saved = dataStore.updateDataSafely { it.copy(isInitTabHome = enabled) }
        tracker.sendBooleanProperty(
            "IsHomeTabDefault",
            setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.KARTE),
            saved.isInitTabHome,
        )
    }
}

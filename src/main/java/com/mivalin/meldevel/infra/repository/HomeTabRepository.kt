package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes an HomeTabSettingDataStore as its sole dependency; the home view model writes the tab flags through it.
 */
class HomeTabRepository(
    val homeTabSettingDataStore: HomeTabSettingDataStore,
) {
    /** The home screen's tab state: selectedTab is the question tab on screen (null before the first). */
    val tabState: HomeTabRepository get() = this
    val selectedTab = MutableStateFlow<TabCategory?>(null)
}

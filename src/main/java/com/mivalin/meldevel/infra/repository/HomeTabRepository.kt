package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.local.datastore.ArticleDataStore

/**
 * Takes an ArticleDataStore as its sole dependency; the home view model writes the tab flags through it.
 */
class HomeTabRepository(
    val homeTabSettingDataStore: ArticleDataStore,
)

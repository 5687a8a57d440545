package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.local.datastore.ArticleDataStore

/**
 * Takes an ArticleDataStore as its sole dependency and keeps it private.
 */
class HomeTabRepository(
    private val homeTabSettingDataStore: ArticleDataStore,
)

package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository as SearchHistoryDao

/**
 * 検索履歴リポジトリ
 * @param searchHistoryDao 検索履歴DAO
 */
class SearchHistoryRepository(@JvmField val searchHistoryDao: SearchHistoryDao)

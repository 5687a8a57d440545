/*
 * Maps each page of thread roots item by item, returning every item unchanged.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.circle.model.BelroTraThreadRoot

/**
 * The items and their order stay the same.
 */
fun Flow<PagingData<BelroTraThreadRoot>>.mapThreadRoots() = map { pagingData ->
    pagingData.map { threadRoot -> threadRoot }
}

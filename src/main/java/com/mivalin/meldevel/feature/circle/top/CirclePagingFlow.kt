package com.mivalin.meldevel.feature.circle.top

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import com.mivalin.meldevel.infra.repository.CircleRepository2
import com.mivalin.meldevel.feature.circle.searchCircles
import com.mivalin.meldevel.infra.repository.paging.remote.CircleSearchRemoteMediator

/**
 * 検索クエリに応じたサークル一覧の PagingData を返す。空のクエリは null として扱う。
 */
@OptIn(ExperimentalPagingApi::class)
internal fun circlePagingFlow(
    repository: CircleRepository2,
    query: String?,
) = Pager(
    config = CircleSearchRemoteMediator.pagingConfig,
    remoteMediator = CircleSearchRemoteMediator(
        dao = repository.dao,
        api = repository.circleApi,
        query = query?.ifEmpty { null },
        tracker = repository.tracker,
    ),
    pagingSourceFactory = { repository.searchCircles() },
).flow

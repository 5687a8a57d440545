package com.mivalin.meldevel.feature.circle.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.room.util.performSuspending
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.CircleRepository2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.circle.top.compose.delayedCircleRefresh
import com.mivalin.meldevel.feature.circle.top.circlePagingFlow
import com.mivalin.meldevel.feature.circle.top.debouncedQueryUpdate
import logging.AppLogger
import app.circle.model.CircleListItem
import com.mivalin.meldevel.infra.network.remoteconfig.CircleNotificationConfig
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider

/**
 * サークル一覧タブの画面状態を保持するViewModel。
 *
 * - 参加済みサークル一覧（JoinedCirclesState）
 * - 検索クエリ（検索バーとPagerを連動）
 * - 検索結果の PagingData
 */
class CircleTopViewModel(
    private val repository: CircleRepository2,
    remoteConfig: RemoteConfigRepository,
) : ViewModel() {
    /**
     * This starts empty, and every new value starts a fresh pager in pagingData.
     */
    val searchQuery = MutableStateFlow("")

    val joinedCircles = remoteConfig.toSharedFlow(viewModelScope, SharingStarted.Eagerly) {
        CircleNotificationConfig(it.remoteConfig, it.json).run {
            CircleTopUiState(CircleNotificationInfo(name = name, notifications = notifications))
        }
    }

    /**
     * transformLatest drops the previous query's pager when a new query arrives, and cachedIn
     * keeps loaded pages for the ViewModel's lifetime.
     */
    val pagingData = searchQuery.transformLatest { query ->
        emitAll(circlePagingFlow(repository, query))
    }.cachedIn(viewModelScope)

    val circlesState: MutableStateFlow<Result<List<CircleListItem>>?> = MutableStateFlow(null)

    val threadUnreadMap = MutableStateFlow<Map<String, Int>>(emptyMap())

    private val sharedOther = remoteConfig.toSharedFlow(viewModelScope, SharingStarted.Eagerly) {
        RemoteConfigValueProvider(it.remoteConfig, "is_visible_circle_member_count", 0).invoke() as Boolean
    }

    /**
     * Collection starts eagerly at construction, and the initial state hides member counts until
     * sharedOther emits.
     */
    val uiState = combine(
        circlesState,
        threadUnreadMap,
        sharedOther,
    ) { circle, unread, other ->
        JoinedCirclesState(
            circles = circle,
            circleThreadUnreadMap = unread,
            showMemberCount = other,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, JoinedCirclesState(null, emptyMap(), false))

    var refreshJob: Job? = null

    /**
     * The search bar's query; a new query within 500 ms cancels the pending update.
     */
    fun searchByQuery(query: String) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { debouncedQueryUpdate(query) }
    }

    /**
     * Pull to refresh of the joined list: waits 500 ms, then refreshes once a result is held.
     */
    suspend fun refreshJoinedCircles() = delayedCircleRefresh()

    init {
        // 初期化時にサークル情報を再取得する
        viewModelScope.launch {
            // The receiver is this launched coroutine, so both refresh jobs run as its children.
            refreshCirclesBlock(this@CircleTopViewModel)
        }
    }

    /**
     * Fetches the joined circles and holds them, or the failure, in circlesState.
     */
    internal suspend fun loadLinksEffect() {
        circlesState.value = runCatching { repository.fetchJoinedCircles() }
    }

    /**
     * サークル情報を書き込みトランザクションで更新する。失敗した場合はログに残すだけで処理を続ける。
     */
    internal suspend fun refreshCircleInfo() {
        // Failures are logged and dropped so the refresh started from init does not fail its
        // coroutine.
        runCatching {
            performSuspending((repository.dao as BelroTraDaoImpl).database, false, true) { }
        }.onFailure { e ->
            AppLogger.error(e, "[CircleTopViewModel] Failed to refresh circle info: $e")
        }
    }
}

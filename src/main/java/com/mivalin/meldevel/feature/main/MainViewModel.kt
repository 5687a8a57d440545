/*
 * Holds the main screen's badge and loading state. Two loading flags and a tick-driven value
 * combine into combinedState, while circleState carries the circle badge. Background loads run
 * either concurrently through startBackgroundJobs or one after another through fetch. All of them
 * run in viewModelScope, so they stop when the view model is cleared. Emitting on timeTicker
 * drives repositoryFlow, which starts collecting as soon as the view model is built.
 */
package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.feature.main.updateAdvertisingId
import com.mivalin.meldevel.feature.main.loadVideoArrival
import com.mivalin.meldevel.feature.main.loadCouponArrival
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.circle.model.BadgeUpdate
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SentTimeUpdate
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.CircleRepository2
import com.mivalin.meldevel.infra.repository.CouponRepository
import com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.ContextHolder
import logging.AppLogger
import model.datetime.DateTime2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.ResponseFetcher
import app.repository.VideoRepository
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class MainViewModel internal constructor(
    val advertisingIdManager: ContextHolder,
    val articleRepository: ArticleRepositoryImpl,
    val videoRepository: VideoRepository,
    val couponRepository: CouponRepository,
    val notificationRepository: NotificationRepositoryImpl,
    val userActionDataStore: ReplaceFileDataStore,
    val userRepository: ResponseFetcher,
    val circleRepository: CircleRepository2,
    val tracker: AnalyticsTracker,
) : ViewModel() {
    // tickAndResetFlags() で Unit を発行するシグナル。
    val timeTicker = MutableSharedFlow<Unit>()

    val articleLoading = MutableStateFlow(false)

    val videoLoading = MutableStateFlow(false)

    /**
     * Eagerly starts collecting timeTicker at construction, so ticks arrive even while nobody
     * collects combinedState. timeTicker has no replay, so a tick emitted before this collection
     * begins is lost. The value stays false until the collector emits.
     */
    private val repositoryFlow =
        flow<Boolean> { timeTicker.collect(CategoryNameEvent(this, this@MainViewModel)) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val actionPending = MutableStateFlow(false)

    /**
     * Emits anyTrue of the latest three values whenever any of them changes. All three are state
     * flows, so it has a value to emit from the start.
     */
    val combinedState = combine(articleLoading, videoLoading, repositoryFlow, ::anyTrue)

    val circleState = MutableStateFlow(BadgeUpdate(false, 0, 0))

    init {
        viewModelScope.launch {
            updateAdvertisingId()
        }
    }

    /**
     * `viewModelScope` で3つのバックグラウンドジョブを起動します。
     */
    fun startBackgroundJobs() {
        // The three launches run concurrently. The supervisor job of viewModelScope keeps one
        // failure from cancelling the others, unlike fetch, which runs them in sequence.
        viewModelScope.launch {
            DateFlagUpdateCoroutine(this@MainViewModel)
        }
        viewModelScope.launch {
            loadVideoArrival()
        }
        viewModelScope.launch {
            loadCouponArrival()
        }
    }

    /** Reloads the circle badge after the menu changed (a login state changed). */
    fun refresh() {
        viewModelScope.launch { refreshCircle() }
    }

    suspend fun refreshCircle() {
        // Failures are only logged, and circleState then keeps its previous value.
        runCatching {
            val circle = circleRepository.fetchUnread()
            circleState.update { circle }
        }.onFailure {
            AppLogger.d(it)
        }
    }

    suspend fun tickAndResetFlags() {
        val d = Date()
        // The time is saved before the tick, so anything reacting to the tick runs after the save
        // has returned. The emit suspends until every current subscriber has received it.
        articleRepository.saveLastSeenTime(d)
        timeTicker.emit(Unit)
        articleLoading.update { false }
        videoLoading.update { false }
    }

    suspend fun saveLastActionTime() {
        // Any failure while saving is swallowed, and actionPending is cleared either way.
        runCatching {
            val d = DateTime2(ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault()))
            userActionDataStore.updateDataSafely(SentTimeUpdate(d))
        }
        actionPending.update { false }
    }

    /** Reloads the new-arrival flags of the article and partner campaign badges (on each resume of the main screen). */
    suspend fun fetch() {
        // Runs in the caller's coroutine: each step waits for the previous one, and an exception
        // stops the steps after it.
        DateFlagUpdateCoroutine(this)
        loadVideoArrival()
        loadCouponArrival()
    }

    /** Ticks [timeTicker], so that the article badge checks the articles' last update again. */
    suspend fun updateState() {
        timeTicker.emit(Unit)
    }

    suspend fun loadUser(): String {
        // Requires userRepository to be a UserRepositoryImpl; any other ResponseFetcher makes this
        // cast throw ClassCastException.
        val user = (userRepository as UserRepositoryImpl).getCurrentUser()
        return user.name.value
    }
}

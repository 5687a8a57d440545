/*
 * Decides what the point-reward campaign screens should show and whether a daily check-in may go
 * ahead. It combines the login session, stored reward actions, live server check-in status and the
 * install referrer's source. The injected repositories are downcast to their Impl classes, so
 * these methods assume those implementations. Server-side availability is fetched once and cached
 * in isAvailable. resolveCampaignState, getCheckInProgress and tryCheckIn all consult that cache,
 * and server failures are mapped to empty, holder or false results rather than thrown.
 */
package com.mivalin.meldevel.util

import app.config.LandingSource
import android.text.format.DateUtils
import app.model3.CampaignDate
import app.model3.CampaignLinkWithId
import app.model3.CheckInProgress
import app.model3.CheckInProgressHolder
import app.model3.CheckInSuccess
import app.model3.EmptyCampaignEvent
import app.model3.LoginErrorKind
import app.model3.PointRewardErrorEvent
import app.model3.RewardEntry
import app.model3.RewardEvent
import app.model3.RewardItem
import app.model3.RewardType
import app.model3.ShowDayEvent
import app.model3.UrlCampaignEvent
import app.network.resource.UserFullResource
import app.repository.PointRewardRepository
import app.repository.ResponseFetcher
import app.util2.AppUtils
import dateconvert.toJavaDate
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository
import com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * キャンペーン・報酬関連の状態判定をまとめるクラス。
 */
class CampaignStateChecker(
    private val installReferrerRepository: InstallReferrerRepository,
    val pointRewardRepository: PointRewardRepository,
    private val userRepository: ResponseFetcher,
    private val auIdRepository: DateTimeRepository,
    val tracker: AnalyticsTracker
) {
    /**
     * The session is built on first access from the same tracker and repositories; tryCheckIn
     * reads its auIdRepository to check token expiry.
     */
    val session by lazy { AuIdManager(tracker, auIdRepository, pointRewardRepository) }

    /**
     * Blocks the calling thread until the user observable emits, and the !! throws if it has no
     * value.
     */
    val rewardType: RewardType
        get() {
            val user = (userRepository as UserRepositoryImpl).userObservable.blockingFirst().value!! as UserFullResource
            val createdAt = user.created.toJavaDate()
            val startDate = CampaignDate.campaignStartDate
            // Whole days from campaign start to account creation, truncated toward zero. An
            // account made 12 hours before the start gives -43200000 / 86400000 = 0, so it still
            // gets POINT_REWARD; only a full day earlier gives a negative value and AMAZON_REWARD.
            val diffDays = ((createdAt.time - startDate.time) / (1000 * 60 * 60 * 24)).toInt()
            return if (diffDays >= 0) RewardType.POINT_REWARD else RewardType.AMAZON_REWARD
        }

    suspend fun resolveCampaignState(): RewardEntry {
        // Counts as closed only when the stored flag is explicitly true; missing actions mean not
        // closed.
        val campaignClosed = (pointRewardRepository as PointRewardRepositoryImpl).getPointRewardActions()?.isClosedPointRewardView == true
        if (campaignClosed) {
            return EmptyCampaignEvent(rewardType)
        }

        // A stored first-availability date is required, and only isRewardAvailable writes it.
        if (!session.isLoggedIn() || (pointRewardRepository as PointRewardRepositoryImpl).getPointRewardActions()?.availableFirstGetDate == null) {
            return EmptyCampaignEvent(rewardType)
        }

        // If either the status call or the availability check throws, the result is an empty
        // event.
        val info = runCatching {
            val serverState = (pointRewardRepository as PointRewardRepositoryImpl).pointRewardApi.checkInStatus()
            val isAvailable = isRewardAvailable()
            Pair(serverState, isAvailable)
        }.getOrNull() ?: return EmptyCampaignEvent(rewardType)

        val (serverState, isAvailable) = info
        val url = serverState.url
        val campaignClear = serverState.isComplete

        // Branch order matters: completion wins, then availability, then counts collapse to
        // milestones. A count of 7 while unavailable gives UrlCampaignEvent(5), 12 gives 10, and
        // 0–4 gives RewardItem.
        return when {
            campaignClear -> UrlCampaignEvent(serverState.totalCheckInCount, url, rewardType)
            isAvailable -> CampaignLinkWithId(serverState.totalCheckInCount, url, rewardType)
            serverState.totalCheckInCount in 5..9 -> UrlCampaignEvent(5, url, rewardType)
            serverState.totalCheckInCount >= 10 -> UrlCampaignEvent(10, url, rewardType)
            else -> RewardItem(url, rewardType)
        }
    }

    suspend fun isPeriodDue(): Boolean {
        return runCatching {
            val period = (pointRewardRepository as PointRewardRepositoryImpl).pointRewardApi.period()
            val now = Date()
            // Whole days left until the period ends, truncated. For example, 4.5 days left gives 4
            // and returns true, while 3.9 days gives 3 and returns false. Any failure returns
            // false.
            val diff = (period.to.toJavaDate().time - now.time) / (1000 * 60 * 60 * 24)
            diff.toInt() >= 4
        }.getOrDefault(false)
    }

    /*** 次のチェックイン日を表示するかを判定する ***/
    suspend fun getCheckInProgress(): CheckInProgress {
        if (!session.isLoggedIn()) return CheckInProgressHolder
        val lastCheckIn = (pointRewardRepository as PointRewardRepositoryImpl).getPointRewardActions()?.latestCheckInDate
        // Skips when a check-in is already recorded today or the cached availability is false. A
        // null cache has not been fetched yet, so it does not skip.
        val needSkip = (lastCheckIn != null && DateUtils.isToday(lastCheckIn.toJavaDate().time)) || isAvailable == false

        if (needSkip) return CheckInProgressHolder

        val event = runCatching {
            val checkInStatus = (pointRewardRepository as PointRewardRepositoryImpl).pointRewardApi.checkInStatus()
            // This call may fill the availability cache for later calls.
            val isAvailable = isRewardAvailable()
            Pair(checkInStatus, isAvailable)
        }.getOrNull()

        return if (event != null) {
            val (checkInStatus, isAvailable) = event
            if (checkInStatus.isComplete || checkInStatus.isCheckInToday || !isAvailable) {
                CheckInProgressHolder
            } else {
                // Shows the upcoming day number, for example 2 past check-ins shows day 3.
                ShowDayEvent(checkInStatus.totalCheckInCount + 1)
            }
        } else {
            CheckInProgressHolder
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Every failure except the login
     * check is tracked before it is returned.
     */
    suspend fun tryCheckIn(): RewardEvent {
        if (!session.isLoggedIn()) {
            return PointRewardErrorEvent(LoginErrorKind.NOT_AUID_LOGIN)
        }

        val campaignCompleted = (pointRewardRepository as PointRewardRepositoryImpl).getPointRewardActions()?.isPointRewardComplete == true
        if (campaignCompleted) {
            tracker.trackPointRewardCheckinableError(LoginErrorKind.CAMPAIGN_COMPLETED)
            return PointRewardErrorEvent(LoginErrorKind.CAMPAIGN_COMPLETED)
        }

        val lastCheckInAt = (pointRewardRepository as PointRewardRepositoryImpl).getPointRewardActions()?.latestCheckInDate
        if (lastCheckInAt != null && DateUtils.isToday(lastCheckInAt.toJavaDate().time)) {
            tracker.trackPointRewardCheckinableError(LoginErrorKind.ALREADY_CHECKIN)
            return PointRewardErrorEvent(LoginErrorKind.ALREADY_CHECKIN)
        }

        val available = isRewardAvailable()
        if (!available) {
            tracker.trackPointRewardCheckinableError(LoginErrorKind.UNAVAILABLE)
            return PointRewardErrorEvent(LoginErrorKind.UNAVAILABLE)
        }

        // The token counts as expired only when both DateTime checks on the fetched value pass.
        val expires = runBlocking { session.auIdRepository.fetchDateTime() }.value
        if (expires.isNotNow() && expires.isPastOrNow()) {
            tracker.trackPointRewardCheckinableError(LoginErrorKind.AUID_TOKEN_EXPIRED)
            return PointRewardErrorEvent(LoginErrorKind.AUID_TOKEN_EXPIRED)
        }
        return CheckInSuccess
    }

    /**
     * Cache for isRewardAvailable. It is set only when the landing-page branch gets a server
     * answer, so other sources and failures return false without caching and are retried on the
     * next call.
     */
    private var isAvailable: Boolean? = null

    suspend fun isRewardAvailable(): Boolean {
        isAvailable?.let {
            return it
        }

        return runCatching {
            val referrer = installReferrerRepository.getInstallReferrer()
            val source = referrer.utmSource.toSourceKind()
            when (source) {
                LandingSource.PointRewardLp -> {
                    val available = (pointRewardRepository as PointRewardRepositoryImpl).pointRewardApi.isAvailable().isAvailable
                    isAvailable = available
                    // On the first positive answer, records the first-availability date that
                    // resolveCampaignState requires.
                    if (available && (pointRewardRepository as PointRewardRepositoryImpl).getPointRewardActions()?.availableFirstGetDate == null) {
                        (pointRewardRepository as PointRewardRepositoryImpl).updateAvailableFirstGetDate(AppUtils.now())
                    }
                    available
                }
                else -> false
            }
        }.getOrDefault(false)
    }

    /**
     * Only applies to logged-out users. It returns true when the install came from the
     * point-reward landing page and at least four days of the period remain.
     */
    suspend fun isReferrerPointReward(): Boolean {
        if (session.isLoggedIn()) return false
        val referrer = runCatching { installReferrerRepository.getInstallReferrer() }.getOrNull()
            ?: return false

        return when (referrer.utmSource.toSourceKind()) {
            LandingSource.PointRewardLp -> isPeriodDue()
            else -> false
        }
    }

    /**
     * Stores the time the guide was shown, then sends the analytics event.
     */
    suspend fun showCheckInGuide() {
        (pointRewardRepository as PointRewardRepositoryImpl).updateLatestCheckInGuideDisplayedDate(AppUtils.now())
        tracker.trackEvent("ShowPointRewardCheckinGuide", emptyMap())
    }

}

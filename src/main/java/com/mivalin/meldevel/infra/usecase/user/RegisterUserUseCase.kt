/*
 * Registers the user with the advertising id and the stored uuid, then turns the repository state
 * into an ApiResult. On success it syncs the concierge list, checks linked accounts, updates the
 * tracker's user, and sends a Registered event with install-referrer utm values, followed by an
 * Adjust event. Only after all of that does it return the user. Network and API error states map
 * to the matching error results and keep their message.
 */
package com.mivalin.meldevel.infra.usecase.user

import app.model3.TrackingToken
import app.repository.ApiErrorState
import app.repository.NetworkErrorState
import app.repository.ResponseFetcher
import app.repository.UserSuccessState
import app.result.ApiErrorResult
import app.result.ApiResult
import app.result.ApiUseCase
import app.result.NetworkErrorResult
import app.result.SuccessResult
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.ContextHolder
import com.mivalin.meldevel.util.getAdvertisingId

class RegisterUserUseCase(
    private val tracker: AnalyticsTracker,
    private val advertisingIdManager: ContextHolder,
    private val userRepository: ResponseFetcher,
    private val userLinkedAccountsRepository: UserLinkedAccountsRepository,
    private val conciergeRepository: ConciergeRepository,
    private val installReferrerRepository: InstallReferrerRepository,
) : ApiUseCase {

    override suspend fun register(): ApiResult {
        val advertisingId = advertisingIdManager.getAdvertisingId()

        // The when covers the three states and each branch returns, which is why no return follows
        // it.
        when (val registerState = userRepository.register(advertisingId, userRepository.getUuid().value)) {
            is UserSuccessState -> {
                // Unlike the linked-accounts check, an exception here is not caught, so it leaves
                // register before any tracking is done.
                conciergeRepository.syncConciergeList()
                // アカウントの連携を済んでいるかどうかを確認する（失敗しても登録は続ける）
                runCatching { userLinkedAccountsRepository.getStatus() }
                // ユーザーの情報を更新する
                tracker.updateUser(registerState.user)
                // Each utm value is passed unchanged through .value into the event properties.
                val installReferrer = installReferrerRepository.getInstallReferrer()
                tracker.trackEvent(
                    "Registered",
                    mapOf(
                        "utm_source" to installReferrer.utmSource.value,
                        "utm_medium" to installReferrer.utmMedium.value,
                        "utm_campaign" to installReferrer.utmCampaign.value,
                    ),
                )
                // Sent only after the Registered event, so a throw in any earlier step skips both
                // this event and the SuccessResult.
                AnalyticsTracker.trackAdjustEvent(TrackingToken.REGISTERED)

                return SuccessResult(registerState.user)
            }

            is NetworkErrorState -> return NetworkErrorResult(registerState.message)
            is ApiErrorState -> return ApiErrorResult(registerState.message)
        }
    }
}

/*
 * Holds the FAQ screen's state and reacts to FaqAction events from the activity and fragment,
 * replacing the NonNullLiveData value with a copied FaqViewState on each change. The au ID flow
 * starts from ActivityEvent or a permission result and runs through checkAuthAndLoad into
 * AuIdManager. A token delivered to logoutCallback calls the logout API, and applyLogout then
 * clears the stored token, saves purchases and user, and posts a counter event. Rx subscriptions
 * collect in disposables until onCleared.
 */
package com.mivalin.meldevel.feature.faq

import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.counter.CounterEvent
import app.counter.EventBusHolder
import app.purchase.toPurchase
import app.repository.PointRewardRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AuIdManager
import com.mivalin.meldevel.util.LoadCallback
import app.tracking.AuthResult
import app.user.api.UserEditApiResponse
import com.mivalin.meldevel.infra.local.datastore.SetAuthTokenLambda
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.extension.NonNullLiveData
import kotlinx.coroutines.runBlocking
import premium.subscribe.PremiumSubscribeAuLogoutApiResponse
import io.reactivex.disposables.CompositeDisposable

internal class FaqViewModel(
    private val initialValue: FaqInitialValue,
    @JvmField internal val auIdRepository: DateTimeRepository,
    private val premiumSubscribeRepository: PremiumSubscribeRepository,
    private val userRepository: ResponseFetcher,
    private val purchaseRepository: PurchaseRepository,
    @JvmField internal val tracker: AnalyticsTracker,
    private val resources: Resources,
    @JvmField internal val pointRewardRepository: PointRewardRepository,
) : ViewModel() {

    private val state = NonNullLiveData(FaqViewState())
    val uiState: NonNullLiveData<FaqViewState> = state

    /**
     * Built on first use, by ActivityEvent or checkAuthAndLoad.
     */
    private val authHelper: Lazy<AuIdManager> = lazy {
        AuIdManager(tracker, auIdRepository, pointRewardRepository)
    }

    /**
     * Gets the au ID token's answer: the token goes to the au logout API, whose response logs the
     * user out here. SDK failures are reported by AuIdManager and show nothing here.
     */
    private val logoutCallback = object : LoadCallback {
        override fun onSuccess(authId: String) {
            // The subscription joins disposables so that onCleared cancels a logout still in
            // flight. applyLogout and onError are read only when this runs, after construction.
            disposables.add(premiumSubscribeRepository.api.auLogout(authId).subscribe(applyLogout, onError))
        }

        override fun onError(loginReturnInfo: AuthResult) {}
    }

    private val applyLogout = { response: PremiumSubscribeAuLogoutApiResponse ->
        runBlocking {
            auIdRepository.auIdDataStore.updateDataSafely(SetAuthTokenLambda(null))
            purchaseRepository.savePurchases(response.purchases.map { it.toPurchase() })
            (userRepository as UserRepositoryImpl).saveUser(UserEditApiResponse(response.user, null))
        }
        EventBusHolder.eventBus.onNext(CounterEvent())
        state.value = state.value.copy(
            auIdLogoutSuccessMessage = resources.getString(R.string.au_id_logout_success)
        )
        tracker.updateUserProperties(null)
    }

    private val onError = { e: Throwable ->
        state.value = state.value.copy(apiError = e)
    }

    private val disposables = CompositeDisposable()

    @Suppress("MoveLambdaOutsideParentheses")
    private fun checkAuthAndLoad() {
        // Blocks the calling thread until the stored date-time is read, then checks whether it has
        // expired.
        val expired = runBlocking {
            auIdRepository.fetchDateTime()
        }.isExpired()
        // Items from the stream are ignored; a stream error is stored as apiError.
        val disposable = authHelper.value.createObservable(expired, logoutCallback).subscribe(
            {},
            { e: Throwable ->
                state.value = state.value.copy(apiError = e)
            }
        )
        disposables.add(disposable)
    }

    @JvmField internal var initialized = false

    fun onAction(action: FaqAction) {

        when (action) {
            is FaqAction.ShowedFaqScreen -> {
                // Copies the URL given at creation into state; FaqFragment observes it and loads
                // the page.
                state.value = state.value.copy(url = initialValue.url)
            }

            is FaqAction.AuIdLogoutErrorClear -> {
                // Each Clear action puts one field back to its FaqViewState default.
                state.value = state.value.copy(auIdLogoutErrorMessage = "")
            }

            is FaqAction.AuIdLogoutSuccessClear -> {
                state.value = state.value.copy(auIdLogoutSuccessMessage = "")
            }

            is FaqAction.ApiErrorClear -> {
                state.value = state.value.copy(apiError = null)
            }

            is FaqAction.PermissionErrorClear -> {
                state.value = state.value.copy(permissionErrorMessage = "")
            }

            is FaqAction.SearchQuery -> {
                // FaqActivity observes toolbarTitle and shows it on its toolbar.
                state.value = state.value.copy(
                    toolbarTitle = action.query
                )
            }

            is FaqAction.ActivityEvent -> {
                // A failed initialize shows the token error and skips the auth check; success goes
                // straight to checkAuthAndLoad.
                val isInitialized = authHelper.value.initialize(action.activity)
                if (!isInitialized) {
                    state.value = state.value.copy(
                        auIdLogoutErrorMessage = resources.getString(R.string.au_id_token_failed)
                    )
                }
                if (isInitialized) {
                    checkAuthAndLoad()
                }
            }

            is FaqAction.IndexedSelection -> {
                // For request code 50001, any result other than PERMISSION_GRANTED sets the
                // permission error and returns from onAction at once: [0, -1] keeps -1 and stops.
                // All granted, empty results or any other code fall through to checkAuthAndLoad.
                when (action.index) {
                    // request code of the permission request
                    50001 -> {
                        action.indices.filter {
                            it != PackageManager.PERMISSION_GRANTED
                        }.forEach {
                            state.value = state.value.copy(
                                permissionErrorMessage = resources.getString(R.string.not_found_permission)
                            )
                            return
                        }
                    }
                }
                checkAuthAndLoad()
            }


        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every subscription still held, including a pending logout call.
        disposables.dispose()
    }
}

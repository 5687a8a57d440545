/*
 * Holds the settings screen state in a StateFlow and handles the login events the screen sends. At
 * creation it combines the user state with one purchase load and one point-reward load to decide
 * whether the contraception item is visible. A login event initializes the lazily built checker
 * with the activity and, only on success, reads the repository date time to choose how the
 * checker's observable loads. Each subscription to that observable is kept in a
 * CompositeDisposable that onCleared disposes.
 */
package com.mivalin.meldevel.feature.setting

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AuIdManager
import app.tracking.AuthResult
import com.mivalin.meldevel.util.LoadCallback
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.repository.PointRewardRepository
import app.repository.ResponseFetcher

class SettingViewModel(
    @JvmField internal val auIdRepository: DateTimeRepository,
    private val premiumSubscribeRepository: PremiumSubscribeRepository,
    @JvmField internal val tracker: AnalyticsTracker,
    private val userRepository: ResponseFetcher,
    private val purchaseRepository: PurchaseRepository,
    @JvmField internal val pointRewardRepository: PointRewardRepository,
    private val resources: Resources,
) : ViewModel() {

    /**
     * Empty strings mean there is no message to show, and the two Showed events set them back to
     * empty; the visibility flag stays false until the combine below first emits.
     */
    internal val _state = MutableStateFlow(
        SettingViewState(
            auIdLoginErrorMessage = "",
            auIdLoginSuccessMessage = "",
            apiError = null,
            isContraceptionVisible = false,
        ),
    )
    val stateFlow = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // combine emits only after all three sources have emitted once, and the two flow
            // blocks emit a single value each, so later updates come only from userState; for
            // example, a non-null user with null purchases gives false.
            combine(
                userRepository.userState,
                flow { emit(purchaseRepository.loadPurchases()) },
                flow { emit(pointRewardRepository.getPointRewardActions()) },
            ) { user, purchaseHistory, pointRewards ->
                user != null && purchaseHistory != null && pointRewards != null
            }.collect { isContraceptionVisible ->
                _state.value = _state.value.copy(
                    isContraceptionVisible = isContraceptionVisible,
                )
            }
        }
    }

    /**
     * Built on the first login click.
     */
    private val auIdChecker by lazy {
        AuIdManager(tracker, auIdRepository, pointRewardRepository)
    }

    /**
     * Set to true when either callback fires and back to false when the observable emits a value.
     */
    @JvmField internal var isProcessing = false
    /**
     * Holds every login subscription from onAuIdEvent so that onCleared can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    fun onAuIdEvent(settingAuIdEvent: SettingAuIdEvent) {
        when (settingAuIdEvent) {
            is ActivityAdsController -> {
                val activity = settingAuIdEvent.activity
                // If initialization fails, only the error message is set and no token request is
                // made.
                val isInitialized = this.auIdChecker.initialize(activity)
                if (isInitialized.not()) {
                    _state.value = _state.value.copy(
                        auIdLoginErrorMessage = resources.getString(
                            R.string.au_id_token_failed,
                        ),
                    )
                }
                if (isInitialized) {

                    // Blocks until the repository tells whether the token needs a refresh
                    val currentDeviceDateTime = runBlocking {
                        auIdRepository.fetchDateTime()
                    }
                    // The expiry check on the fetched date time becomes isLoad for the checker's
                    // observable.
                    val isExpired = currentDeviceDateTime.isExpired()
                    // Each callback records one tracking event; a failed token request also sets the message the screen shows.
                    auIdChecker.createObservable(
                        isLoad = isExpired,
                        callback = object : LoadCallback {
                            override fun onSuccess(authId: String) {
                                isProcessing = true
                                tracker.trackEvent("MeldeVelAuIdGetTokenPass", emptyMap())
                            }

                            override fun onError(loginReturnInfo: AuthResult) {
                                isProcessing = true
                                tracker.trackEvent("MeldeVelAuIdGetTokenFail", emptyMap())
                                _state.value = _state.value.copy(auIdLoginErrorMessage = resources.getString(R.string.au_id_token_failed))
                            }
                        },
                    ).subscribe(
                        { isProcessing = false },
                        {},
                    ).apply {
                        // Adding the subscription here ties its lifetime to this view model
                        // instead of the activity passed in.
                        compositeDisposable.add(this)
                    }
                }
            }
            is ShowedAuIdLoginErrorMessage -> {
                // Resetting to empty returns the field to its initial value, so later state copies
                // no longer carry the already-shown message.
                _state.value = _state.value.copy(
                    auIdLoginErrorMessage = "",
                )
            }
            is ShowedAuIdLoginSuccessMessage -> {
                _state.value = _state.value.copy(
                    auIdLoginSuccessMessage = "",
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the login subscriptions; the init coroutine stops when viewModelScope is
        // cancelled.
        compositeDisposable.dispose()
    }
}

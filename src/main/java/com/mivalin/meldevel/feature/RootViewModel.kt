/*
 * Drives the root screen by running app initialization, tracking forced-update and consent
 * restrictions, and deriving the first route. initializeApp checks the Play update state, then
 * runs the initialize use case unless a run is in progress or has already succeeded, writing Idle,
 * Loading and Done into rootViewStateLiveData. Three mapped flags and the restriction mediator
 * feed one MediatorLiveData that rebuilds RootViewState, taking navigateState from route.
 * onViewEvent starts initialization on resume or reload, and turns screen results into
 * availability updates, consumed deep links or a pending registration event. The user, the deep
 * link and that event are read inside route, but changing them does not trigger a rebuild.
 */
package com.mivalin.meldevel.feature

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.event.user.UserRegisteredEvent
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler
import com.mivalin.meldevel.feature.login.LoginStartScreen
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.DiagnosisScreen
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.addSourceWith
import logging.AppLogger
import mapper.toUser
import io.reactivex.rxkotlin.subscribeBy
import app.repository.ResponseFetcher
import app.config.ThemeMode
import app.resource.AppSettingsResource
import app.url2.UrlResolver
import user.AppUserStore
import usecase.InitializeMamariAppResult
import usecase.InitializeMamariAppUseCase

class RootViewModel(
    private val serviceAvailabilityState: ServiceAvailabilityController,
    private val initializeMamariAppUseCase: InitializeMamariAppUseCase,
    userRepository: ResponseFetcher,
    appSettingsRepository: AppSettingsRepository,
    internal val notificationRepository: NotificationRepositoryImpl,
    internal val homeTabRepository: HomeTabRepository,
    internal val tracker: AnalyticsTracker,
    private val installReferrerManager: InstallReferrerHandler,
    private val appUpdateManager: AppUpdateManager,
    intent: Intent?,
) : ViewModel() {

    /**
     * Set from a TutorialStartScreen UserRegistered result and passed into Main by route;
     * assigning it alone does not re-run route, which only happens when a mediator source emits.
     */
    var pendingRegisteredEvent: UserRegisteredEvent? = null

    /**
     * Moves from Idle to Loading to Done; a Done(Failure) is the only finished state that lets
     * initializeApp run again.
     */
    private val rootViewStateLiveData =
        MutableLiveData<LoadState<InitializeMamariAppResult>>(LoadState.Idle)

    /**
     * Seeded from AppUserStore so route can tell a stored user apart before the repository emits;
     * a null value sends route to the tutorial or the token screen.
     */
    private val userLiveData = MutableLiveData<User?>(AppUserStore.currentUser)

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            userRepository.user().subscribeBy { stored ->
                userLiveData.value = stored.value?.takeIf { it.id != -1 }?.let { toUser(it) }
            },
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Parsed once from the launching intent's data URI; it is null when there is no intent or no
     * data. It is a var because login screen results clear a magic-link URL.
     */
    private var deepLinkUrl: Url<*>? = intent?.data?.toString()?.let { url -> UrlResolver.parse(url) }

    /**
     * False when the intent or its extras are missing.
     */
    val launchedFromNotification = intent?.extras?.getBoolean("EXTRA_KEY_NOTIFICATION_LAUNCH") ?: false
    /**
     * Null only when the intent or its extras are missing; with extras present but no such key,
     * Bundle.getInt yields 0.
     */
    val notificationId: Int? = intent?.extras?.getInt("EXTRA_KEY_NOTIFICATION_ID")

    /**
     * Started eagerly in viewModelScope, it reads ThemeMode.DEVICE until the settings store emits,
     * and each emission is cast to AppSettingsResource.
     */
    val settingsFlow: StateFlow<ThemeMode> = appSettingsRepository.appSettingsDataStore.catchingFlow
        .map { (it as AppSettingsResource).themeMode }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.DEVICE)

    /**
     * True only while the state is Loading; it drives isShowIndicator.
     */
    private val serviceAvailabilityLiveData: LiveData<Boolean> =
        rootViewStateLiveData.map { rootViewState -> rootViewState is LoadState.Loading }

    /**
     * True only after Done(Success); it becomes route's initialized argument.
     */
    private val homeTabLiveData: LiveData<Boolean> =
        rootViewStateLiveData.map { rootViewState ->
            (rootViewState as? LoadState.Done)?.result is InitializeMamariAppResult.Success
        }

    /**
     * True only after Done(Failure); it drives isVisibleErrorView.
     */
    private val notificationLiveData: LiveData<Boolean> =
        rootViewStateLiveData.map { rootViewState ->
            (rootViewState as? LoadState.Done)?.result is InitializeMamariAppResult.Failure
        }

    // Holds the latest unavailable status until the dialog for it is dismissed.
    private val serviceAvailabilityMediator = MediatorLiveData<ServiceAvailabilityStatus?>().apply {
        // Any status that is not Unavailable maps to null, so publishing Available clears a held
        // restriction.
        addSourceWith(serviceAvailabilityState.status) { status ->
            status as? ServiceAvailabilityStatus.Unavailable
        }
    }

    val rootViewStateResult: LiveData<RootViewState> = MediatorLiveData<RootViewState>().apply {
        // Rebuilds from the current values of all four sources. For example, Done(Success) with no
        // restriction and a stored user gives no indicator, no error view, and navigateState
        // Main(pendingRegisteredEvent) when no deep link is held.
        val createRootViewState = {
            RootViewState(
                isShowIndicator = serviceAvailabilityLiveData.value == true,
                isVisibleErrorView = notificationLiveData.value == true,
                errorMessage = "",
                navigateState = route(homeTabLiveData.value == true, serviceAvailabilityMediator.value),
            )
        }
        // Each source re-runs the whole builder, so the result reflects every flag no matter which
        // source emitted.
        addSourceWith(serviceAvailabilityLiveData) { createRootViewState() }
        addSourceWith(homeTabLiveData) { createRootViewState() }
        addSourceWith(notificationLiveData) { createRootViewState() }
        addSourceWith(serviceAvailabilityMediator) { createRootViewState() }
    }.distinctUntilChanged()

    suspend fun initializeApp() {
        // An immediate update that is still in progress forces the user to finish updating.
        runCatching {
            // A failing query is only logged, and initialization goes on. Because runCatching is
            // inline, the return inside it leaves initializeApp itself.
            val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                serviceAvailabilityState.updateStatus(
                    ServiceAvailabilityStatus.Unavailable(
                        ServiceAvailabilityStatus.Unavailable.Cause.ForceUpdateApp,
                    ),
                )
                return
            }
        }.onFailure { e ->
            AppLogger.e(e, "AppUpdateManager: requestAppUpdateInfo() failed.")
        }

        // Only start when not started yet or when the previous attempt failed.
        when (val state = rootViewStateLiveData.value) {
            is LoadState.Idle -> Unit
            is LoadState.Loading, null -> return
            is LoadState.Done -> when (state.result) {
                is InitializeMamariAppResult.Success -> return
                is InitializeMamariAppResult.Failure -> Unit
            }
        }
        // Setting Loading before subscribing makes an overlapping resume or reload call hit the
        // Loading guard and return. setValue needs the main thread, which viewModelScope's
        // dispatcher provides.
        rootViewStateLiveData.value = LoadState.Loading
        // The result is delivered with postValue, so this callback may run on any thread.
        initializeMamariAppUseCase().subscribeBy { result: InitializeMamariAppResult ->
            rootViewStateLiveData.postValue(LoadState.Done(result))
        }
    }

    fun onViewEvent(activityViewEvent: BaseEvent) {
        AppLogger.setTag("RootScreen")
        AppLogger.debug("RootViewModel[${hashCode()}] call onViewEvent(). event:$activityViewEvent")
        when (activityViewEvent) {
            is CreatedScreen -> {
                // Runs on every CreatedScreen event, independent of initialization state.
                installReferrerManager.checkReferrer()
                // A start from a push's notification marks that notification read.
                if (launchedFromNotification) notificationId?.let { viewModelScope.launch { loadNotification(it) } }
            }

            is ResumedScreen -> {
                // Every resume calls initializeApp; after a success, or while a run is in
                // progress, its guard turns the call into a no-op.
                viewModelScope.launch {
                    initializeApp()
                }
            }

            is ClickedReloadButton -> {
                viewModelScope.launch {
                    initializeApp()
                }
            }

            is DismissedServiceRestrictionDialog -> {
                // Clearing the held status lets route stop returning a restriction route and fall
                // through to normal routing.
                serviceAvailabilityMediator.value = null
            }

            is ReceivedScreenResult -> {
                // Screen results are ignored while no user is known.
                val user = userLiveData.value ?: return
                val configuration = user.configuration
                when (val screen = activityViewEvent.screen) {
                    is TutorialStartScreen -> {
                        when (val result = screen.result) {
                            is TutorialStartScreen.Result.UserRegistered -> {
                                // Only recorded here; the Main route picks it up on the next
                                // rebuild.
                                pendingRegisteredEvent = result.event
                            }

                            null -> Unit
                        }
                    }

                    else -> {
                        // For the screens matched below, status starts as Available, so a result
                        // that finds consent answered clears any held restriction.
                        val unansweredConsent =
                            ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent
                        var status: ServiceAvailabilityStatus = ServiceAvailabilityStatus.Available
                        // A screen result not listed here returns early and leaves availability
                        // unchanged.
                        when (screen) {
                            is DiagnosisScreen -> {
                                if (!configuration.personalDataToThirdParties.isAnswered) {
                                    status = ServiceAvailabilityStatus.Unavailable(unansweredConsent)
                                }
                            }

                            is LoginStartScreen -> {
                                // Clearing the magic-link URL here stops route from sending a
                                // userless start back to token verification or reopening the link
                                // as a DeepLink.
                                if (deepLinkUrl is SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl) {
                                    deepLinkUrl = null
                                }
                                if (configuration.personalDataToThirdParties.isUnAnswered()) {
                                    status = ServiceAvailabilityStatus.Unavailable(unansweredConsent)
                                }
                            }

                            is LoginEmailVerifyTokenScreen -> {
                                if (deepLinkUrl is SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl) {
                                    deepLinkUrl = null
                                }
                                if (configuration.personalDataToThirdParties.isUnAnswered()) {
                                    status = ServiceAvailabilityStatus.Unavailable(unansweredConsent)
                                } else {
                                    serviceAvailabilityState.updateStatus(
                                        ServiceAvailabilityStatus.Unavailable(
                                            ServiceAvailabilityStatus.Unavailable.Cause.NotLoggedIn,
                                        ),
                                    )
                                }
                            }

                            is PersonalDataToThirdPartyConsentScreen -> Unit

                            else -> return
                        }
                        // Available is mapped to null by the mediator, and Unavailable(consent)
                        // makes route return PersonalDataConsentRoute.
                        serviceAvailabilityState.updateStatus(status)
                    }
                }
            }
        }
    }

    /**
     * The first screen: a pending restriction first (forced update, the personal-data consent), then, once
     * initialization succeeded, the tutorial for a user who has not registered yet, the launching deep link,
     * or the main screen. Null while nothing is decided.
     */
    private fun route(initialized: Boolean, unavailable: ServiceAvailabilityStatus?): RouteBase? {
        // A cause other than the two below, such as NotLoggedIn, falls through to normal routing.
        if (unavailable is ServiceAvailabilityStatus.Unavailable) {
            when (unavailable.cause) {
                ServiceAvailabilityStatus.Unavailable.Cause.ForceUpdateApp -> return ForceUpdateAppRoute.INSTANCE
                ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent ->
                    return PersonalDataConsentRoute.INSTANCE
                else -> Unit
            }
        }
        // Until initialization has succeeded, no route is given, even when a deep link is waiting.
        if (!initialized) return null
        // A new install opened by an e-mail login link (the transfer magic link) verifies its token first.
        if (userLiveData.value == null) return (deepLinkUrl as? SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl)
            ?.let { LoginEmailVerifyToken(it.token.value) } ?: TutorialStart(TutorialStartScreen(null))
        // A held deep link is returned on every rebuild until a login screen result clears it.
        deepLinkUrl?.let { return DeepLink(it) }
        // Reached only with a stored user, a finished successful initialization and no deep link.
        return Main(pendingRegisteredEvent)
    }
}

/*
 * Drives the login start screen, which can sign in through Google or au ID and then routes to the
 * next screen. Events arrive through handleEvent. The Google flow reads the sign-in intent, calls
 * the transfer API with Rx and passes the result to onUserResult. The au flow drives
 * AuIdController and launches LinkAuAccountContinuation. Both flows end in either the login done
 * dialog or the error dialog. The MutableLiveData fields are the shared state, and uiState merges
 * four of them into one view state. authState and auState act as guards: while either is Loading,
 * repeat requests of its flow are ignored.
 */
package com.mivalin.meldevel.feature.login

import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.event.LoginEvent
import app.model2.GoogleAccountIdToken
import app.model3.AuthProvider
import app.model3.PlatformType
import mapper.toUser
import app.repository.ErrorResult
import app.repository.GoogleSignInResult
import app.repository.ResponseFetcher
import app.repository.UserSuccessResult
import logging.AppLogger
import auth.AuIdToken
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.ServiceAvailabilityController
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.EventTracker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.mivalin.meldevel.feature.login.auid.AuIdController
import com.mivalin.meldevel.feature.login.auid.AuIdError
import com.mivalin.meldevel.feature.login.auid.AuIdSuccess
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * userRepository must be a UserRepositoryImpl, because init and the Google flow cast it, and any
 * other type throws ClassCastException.
 */
class LoginViewModel(
    val serviceAvailabilityState: ServiceAvailabilityController,
    val resources: Resources,
    val tracker: EventTracker,
    val userRepository: ResponseFetcher,
    val userLinkedAccountsRepository : UserLinkedAccountsRepository,
    val auidHandler: AuIdController,
) : ViewModel() {

    /**
     * Kept current by the subscription in init. While it is null, the cancel and done-dialog
     * events do nothing.
     */
    val userState = MutableLiveData<User?>()
    /**
     * All three start as Empty. A ValueHolder holds the last result, and Loading marks a request
     * in flight.
     */
    val authState = MutableLiveData<BaseEvent>(Empty)
    val auState = MutableLiveData<BaseEvent>(Empty)
    val statusState = MutableLiveData<BaseEvent>(Empty)
    /**
     * True only while authState is Loading. auState is not a source, so the au flow does not
     * change this flag.
     */
    val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(authState) { state ->
            value = state is Loading
        }
    }
    val loginDoneContent = MutableLiveData<DialogState?>()
    val errorMessage = MutableLiveData<DialogState?>()
    val navigationEvent = MutableLiveData<Any?>()
    val compositeDisposable = CompositeDisposable()
    private var auEventsDisposable: Disposable? = null

    /**
     * Example: a Google error sets errorMessage, and this rebuilds the state with busy false, the
     * dialog set and the current navigation. navigationEvent is cast, so it may hold only a
     * LoginUiStateBase or null. distinctUntilChanged drops any rebuild equal to the last one.
     */
    val uiState: LiveData<LoginStartViewState> = MediatorLiveData<LoginStartViewState>().also {
        // Every source rebuilds the whole state from the latest values.
        val update: (Any?) -> Unit = { _ ->
            it.value = LoginStartViewState(combinedState.value == true, loginDoneContent.value, errorMessage.value, navigationEvent.value as LoginUiStateBase?)
        }
        it.addSource(combinedState) { value -> update(value) }
        it.addSource(loginDoneContent) { value -> update(value) }
        it.addSource(errorMessage) { value -> update(value) }
        it.addSource(navigationEvent) { value -> update(value) }
    }.distinctUntilChanged()

    init {
        // The subscription lives until onCleared disposes compositeDisposable.
        compositeDisposable.add(
            userRepository
                .let { it as UserRepositoryImpl }.getUserAsObservable()
                .subscribe {
                    userState.value = it
                }
        )
    }

    fun handleEvent(event: LoginEvent) {
        // A user with an id goes to the main screen if the third-party consent has been answered,
        // or to the consent screen if not, and service availability is updated to match. A user
        // without an id just finishes the screen.
        if (event is CanceledEvent) {
            userState.value?.let { user ->
                if (user.hasId()) {
                    val screen = LoginStartScreen(result = LoginStartScreen.Result.Canceled)
                    val shouldShowScreen = if (user.configuration.personalDataToThirdParties.isAnswered) {
                        serviceAvailabilityState.updateStatus(ServiceAvailabilityStatus.Available)
                        MainScreen
                    } else {
                        val unavailableStatus = ServiceAvailabilityStatus.Unavailable(
                            cause = ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent
                        )
                        serviceAvailabilityState.updateStatus(unavailableStatus)
                        PersonalDataToThirdPartyConsentScreen
                    }
                    this.navigationEvent.value = ToScreen(
                        from = screen,
                        to = shouldShowScreen,
                    )
                } else {
                    this.navigationEvent.value = Finish
                }
            }
        } else if (event is LoginStartOption) {
            // Clears the done dialog first, then routes as in the cancel branch, but marks the
            // result as Succeed.
            userState.value?.let { user ->
                this.loginDoneContent.value = null
                val screen = LoginStartScreen(result = LoginStartScreen.Result.Succeed)
                val shouldShowScreen = if (user.configuration.personalDataToThirdParties.isAnswered) {
                    serviceAvailabilityState.updateStatus(ServiceAvailabilityStatus.Available)
                    MainScreen
                } else {
                    val unavailableStatus = ServiceAvailabilityStatus.Unavailable(
                        cause = ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent
                    )
                    serviceAvailabilityState.updateStatus(unavailableStatus)
                    PersonalDataToThirdPartyConsentScreen
                }
                this.navigationEvent.value = ToScreen(
                    from = screen,
                    to = shouldShowScreen,
                )
            }
        } else if (event is ClickedAuIdLoginButtonEvent) {
            onAuLoginButtonClicked(event.activity)
        } else if (event is ClearDialogEvent) {
            // Clearing the navigation keeps a handled navigation from being delivered again.
            this.navigationEvent.value = null
        } else if (event is ReceivedGoogleAccount) {
            onReceiveGoogleAccount(event.data)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    private fun onAuLoginButtonClicked(activity: FragmentActivity) {
        val state = auState.value
        // Only Empty or ValueHolder states start a login, so taps while Loading are ignored.
        if (state is ValueHolder || state is Empty) {
            auState.value = Loading
            val authEvents = auidHandler.events
            val onTokenReceived: (AuIdToken) -> Unit = { token -> auidHandler.onTokenReceived(token) }
            val auIdClient = auidHandler.auIdClient
            // Reuses an existing au ID session, otherwise starts the login flow.
            if (auIdClient.isLoggedIn()) {
                auIdClient.requestToken(onTokenReceived)
            } else {
                val loginResult = auIdClient.login(activity) { result ->
                    auidHandler.onLoginResult(result, onTokenReceived)
                }
                // A nonzero code from login is turned into an AuIdError on the same event stream
                // the subscription below reads.
                if (loginResult.code != 0) {
                    authEvents.onNext(AuIdError(loginResult))
                }
            }
            // CompositeDisposable.remove also disposes the old subscription. This keeps one
            // subscriber to events per view model, so each event is handled once even after
            // repeated clicks.
            auEventsDisposable?.let { compositeDisposable.remove(it) }
            compositeDisposable.add(
                authEvents
                    .doOnNext { event -> auidHandler.onEvent(event) }
                    .subscribe { event ->
                        // A received token starts the account link; a failure ends the login (the button works again)
                        // with the au ID failure dialog, as LoginSettingEventHandler's onAuIdResult shows it.
                        if (event is AuIdSuccess) onReceivedAuIdToken(auIdToken = event.token)
                        if (event is AuIdError) {
                            auState.value = ValueHolder(event)
                            showErrorDialog(resources.getString(R.string.au_id_failed))
                        }
                    }.also { auEventsDisposable = it }
            )
        }
    }

    /**
     * The dialog is set and then cleared at once. Active uiState observers see a state with the
     * dialog and then one without it, so the next error, even with the same text, is a new change.
     */
    fun showErrorDialog(errorMessage: String) {
        this.errorMessage.value = DialogState(
            title = "",
            description = errorMessage,
            positiveButtonText = resources.getString(R.string.ok)
        )
        this.errorMessage.value = null
    }

    private fun onReceivedAuIdToken(auIdToken: AuIdToken) {
        val caller = this@LoginViewModel
        // Runs in viewModelScope, so the link is cancelled if the view model is cleared.
        viewModelScope.launch {
            val block = LinkAuAccountContinuation(
                viewModel = caller,
                auIdToken = auIdToken,
            )
            block.invoke()
        }
    }

    private fun onReceiveGoogleAccount(data: Intent?) {
        // Continues only from Empty or from a ValueHolder holding an error. It returns while a
        // request is Loading, after a successful sign-in, or if the state is null.
        when (val authStateValue = authState.value) {
            is ValueHolder -> {
                if (authStateValue.value is UserSuccessResult) {
                    return
                }
            }
            is Loading, null -> return
            is Empty -> Unit
        }
        val googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            // getResult throws ApiException when sign-in failed, and the catch below handles it.
            val result = googleSignInAccountTask.getResult(ApiException::class.java)!!
            // A null or empty id token becomes GoogleAccountIdToken.EMPTY. Any other token is
            // wrapped as given.
            val token = result.idToken.orEmpty()
                .let { token ->
                    if (token.isEmpty()) {
                        GoogleAccountIdToken.EMPTY
                    } else {
                        GoogleAccountIdToken(token)
                    }
                }
            // An empty token shows the illegal-token dialog and leaves authState unchanged, so a
            // new intent is still accepted.
            if (token.value.isEmpty()) {
                showErrorDialog(errorMessage = resources.getString(R.string.login_google_error_illegal_token))
            } else {
                // Set before the request, so repeat intents return at the guard and combinedState
                // turns true.
                authState.value = Loading
                val repository = userRepository as UserRepositoryImpl
                // Each response is saved, then mapped to a UserSuccessResult. onErrorReturn turns
                // any error into an ErrorResult, so the subscriber always gets a
                // GoogleSignInResult instead of an error.
                compositeDisposable.add(
                    repository.api
                        .googleTransfer(token.value, PlatformType.ANDROID.type, 1)
                        .doOnNext { response -> repository.saveLoginResponse(response) }
                        .map<GoogleSignInResult> { response -> UserSuccessResult(toUser(response.user)) }
                        .onErrorReturn { error -> repository.toErrorResult(error) }
                        .subscribe { result ->
                            onUserResult(result)
                        }
                )
            }
        } catch (e: ApiException) {
            // The dialog text includes the readable name of the ApiException status code.
            AppLogger.log(e)
            showErrorDialog(errorMessage = resources.getString(R.string.login_google_error_failed_receive_google_account_info, CommonStatusCodes.getStatusCodeString(e.statusCode)))
        }
    }

    private fun onUserResult(result: GoogleSignInResult) {
        when (result) {
            is UserSuccessResult -> onUserDone(result)
            is ErrorResult -> onUserFailure(result)
        }
    }

    private fun onUserDone(result: UserSuccessResult) {
        viewModelScope.launch {
            // The continuation returns its failure as a Result, so a failed status refresh does
            // not stop the steps below.
            FetchLinkedAccountsStatusContinuation(viewModel = this@LoginViewModel).invoke()
            tracker.updateUser(user = result.user)
            val type = AuthProvider.GOOGLE.trackingName
            tracker.trackEvent("AccountTransferred", mapOf("AccountType" to type))
            // authState is set first, so Loading ends before the done dialog is posted.
            authState.value = ValueHolder(result)
            showDone()
        }
    }

    private fun showDone() {
        loginDoneContent.value = DialogState(
            title = resources.getString(R.string.login_done_title),
            description = resources.getString(R.string.login_done_description),
            positiveButtonText = resources.getString(R.string.login_done_start_button),
        )
    }

    /**
     * Setting authState to a ValueHolder with the error lets the next Google intent through the
     * guard.
     */
    private fun onUserFailure(result: ErrorResult) {
        showErrorDialog(errorMessage = result.message)
        authState.value = ValueHolder(result)
    }
}

/** The user left the login start screen without logging in (toolbar back). */
object CanceledEvent : LoginEvent

/** The navigation in the view state was handled; it must not be delivered again. */
object ClearDialogEvent : LoginEvent

/** A choice in the login done dialog. */
enum class LoginStartOption : LoginEvent {
    DIALOG_CONFIRMED,
}

/** Navigation: close the login start screen. */
object Finish : LoginUiStateBase()

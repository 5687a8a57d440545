package com.mivalin.meldevel.feature.login.auid

import android.app.Activity
import android.content.Context
import app.login.LoginCallback
import app.login.LogoutCallback
import app.tracking.AuthResult
import auth.AuIdToken
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import io.reactivex.subjects.PublishSubject
import logging.AppLogger
import app.login.LoginManager2

class AuIdController(
    val context: Context,
    val auIdRepository: DateTimeRepository,
    val tracker: AnalyticsTracker

) {

    val apiAvailability = LoginManager2()

    val eventSubject = PublishSubject.create<AuidComponent>()

    init {
        // A nonzero code is only logged; the controller is still created and usable.
        val result = LoginManager2.initialize(context)
        if (result.code != 0) {
            AppLogger.warn("LOLaSDKの初期化に失敗しました: ${result.code} ${result.message}")
        }
    }

    /** The au ID events the login screen follows: a received token (AuIdSuccess) or a failure (AuIdError). */
    val events: PublishSubject<AuidComponent> get() = eventSubject

    /** The au ID SDK (LoginManager2) in the calls the login screen makes. */
    val auIdClient = AuIdClient()

    inner class AuIdClient {
        /** Whether the SDK holds a session (a refresh token). */
        fun isLoggedIn(): Boolean = LoginManager2.hasRefreshToken()

        /** Fetches the session's token; a failure goes onto [events]. */
        fun requestToken(onToken: (AuIdToken) -> Unit) = LoginManager2.refreshToken(object : LoginCallback {
            override fun onSuccess(result: String) = onToken(AuIdToken(result))
            override fun onError(error: AuthResult) = eventSubject.onNext(AuIdError(error))
        })

        /** Opens the SDK's login; [onResult] gets null when it succeeded, else the failure. */
        fun login(activity: Activity, onResult: (AuthResult?) -> Unit): AuthResult =
            LoginManager2.login(activity, object : LogoutCallback {
                override fun onSuccess() = onResult(null)
                override fun onError(error: AuthResult) = onResult(error)
            })
    }

    /** A token received from the SDK goes onto [events]. */
    fun onTokenReceived(token: AuIdToken) {
        eventSubject.onNext(AuIdSuccess(token))
    }

    /** After the SDK's login: a success fetches the session's token, a failure goes onto [events]. */
    fun onLoginResult(result: AuthResult?, onTokenReceived: (AuIdToken) -> Unit) {
        if (result == null) auIdClient.requestToken(onTokenReceived) else eventSubject.onNext(AuIdError(result))
    }

    /** Each event before the login screen acts on it: a failure is logged as the SDK's start-up failure is. */
    fun onEvent(event: AuidComponent) {
        if (event is AuIdError) {
            AppLogger.warn("au ID login failed: ${event.result?.code} ${event.result?.message}")
        }
    }
}

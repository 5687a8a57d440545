/*
 * Wraps the static LoginManager2 login SDK. initialize stores the Activity and reports whether
 * setup returned code 0; createObservable then runs an AuIdLoginTask built with that Activity. A
 * successful token first blocks on cleanupAuId and then is sent to the SDK, while a failed result
 * may log out and is reported to the tracker and Crashlytics. getAuId and isLoggedIn read session
 * state synchronously, the latter by blocking on the repository.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.session.SessionHolder
import io.reactivex.Observable
import app.tracking.AuthResult
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import kotlinx.coroutines.runBlocking
import login.AuIdLoginTask
import app.login.LoginManager2
import app.repository.PointRewardRepository
import sdklog.LolaLog
import com.mivalin.meldevel.util.cleanupAuId

/**
 * Au ID ログインを管理するクラスです。
 */
class AuIdManager(
    val tracker: AnalyticsTracker,
    val auIdRepository: DateTimeRepository,
    val pointRewardRepository: PointRewardRepository,
) {
    /**
     * Lolaからaccount_id取得
     */
    fun getAuId(): String {
        val lola = LoginManager2.sessionHolder
        val accountData =
            synchronized(lola) {
                if (!lola.isInitialized) {
                    throw IllegalStateException("auIdLoginLola is not initialized")
                }
                val accountStore = lola.accountStore
                synchronized(accountStore) {
                    if (accountStore.isClosed) {
                        LolaLog.write(5, "09", "00", "")
                        SessionHolder.AccountData(null)
                    } else {
                        accountStore.source.load()
                    }
                }
            }
        return accountData.b
    }

    /**
     * AU IDログイン関連のAPIの結果を通知するObservable
     */
    fun createObservable(
        isLoad: Boolean,
        callback: LoadCallback,
    ): Observable<Any> =
        Observable.create<Any> {
            // Observable.create runs this block on each subscription, so the activity field is
            // read at that time, and a second subscriber runs a second login task.
            object : AuIdLoginTask(activity) {
                override fun call(accountToken: String) {
                    // An empty token skips storage, yet onSuccess is still emitted.
                    if (accountToken.isNotEmpty()) {
                        onAuIdTokenReceived(accountToken)
                    }
                    it.onNext(callback.onSuccess(accountToken))
                    it.onComplete()
                }

                override fun error(result: AuthResult) {
                    // Logout and reporting happen before the error result is emitted and the
                    // stream completes.
                    handleLoginResult(result)
                    handleAuthError(result)
                    it.onNext(callback.onError(result))
                    it.onComplete()
                }
            }.execute()
        }

    /**
     * Lola のセッション情報の確認
     */
    fun isLoggedIn(): Boolean =
        runBlocking {
            auIdRepository.fetchDateTime()
        }.isExpired().not()

    // Lola に Token を保存
    private fun onAuIdTokenReceived(token: String) {
        // Blocks so the stored time is written before the token is sent.
        runBlocking {
            cleanupAuId()
        }
        LoginManager2.sendPayload(token)
    }

    /**
     * SDKの結果コードが10・55の場合はログアウトする
     */
    private fun handleLoginResult(result: AuthResult) {
        when (result.code) {
            10, 55 -> LoginManager2.logout()
            else -> {}
        }
    }

    /**
     * SDKの結果コードが0・54以外の場合にエラーとして通知
     */
    private fun handleAuthError(result: AuthResult) {
        // For example, code 10 logs out and is reported, while codes 54 and 0 are not reported.
        if (result.code != 0 &&
            result.code != 54
        ) {
            val exception =
                RuntimeException(
                    "AuIdAuthenticationError code:${result.code}, description :${result.message}",
                )
            tracker.trackException(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    // AuIdManager を起動するActivity
    var activity: Activity? = null

    // AU IDログインSDKを操作するクラス
    val loginManagerApi = LoginManager2()

    /**
     * SDKの初期化
     */
    fun initialize(activity: Activity): Boolean {
        this.activity = activity
        return LoginManager2.initialize(activity).code == 0
    }
}

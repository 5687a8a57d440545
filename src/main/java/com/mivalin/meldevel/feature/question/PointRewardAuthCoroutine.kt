/*
 * Attempts a point-reward check-in for the question screen and acts on the result. On success the
 * question is refreshed. On an expired auID token, re-authentication is started, and its result
 * and error go to Rx consumers bound to the fragment's lifecycle. Any other error kind does
 * nothing.
 */
package com.mivalin.meldevel.feature.question

import callbacks.dispatch.CallbackDispatcher
import io.reactivex.functions.Consumer
import com.mivalin.meldevel.util.AuIdManager
import app.model3.CheckInSuccess
import app.model3.LoginErrorKind
import app.model3.PointRewardErrorEvent

class PointRewardAuthCoroutine(
    private val fragment: QuestionFragment,
) {
    suspend fun run() {
        when (val event = fragment.pointRewardManager.tryCheckIn()) {
            is PointRewardErrorEvent -> if (event.pointRewardError == LoginErrorKind.AUID_TOKEN_EXPIRED) {
                val auIdManager = AuIdManager(
                    fragment.tracker,
                    fragment.dateTimeRepository,
                    fragment.pointRewardRepository,
                )
                // The re-authentication observable is built only when initialization with the
                // current activity succeeds; otherwise the expired token is left as it is.
                if (auIdManager.initialize(fragment.requireActivity())) {
                    auIdManager.createObservable(
                        true,
                        CallbackDispatcher(fragment, 15),
                    ).compose(
                        fragment.bindToLifecycle<Any>(),
                    ).subscribe(
                        Consumer { QuestionAddCallback(5)(it) },
                        Consumer { QuestionFragmentEventHandler(fragment, 9)(it) },
                    )
                }
            }
            CheckInSuccess -> fragment.refreshQuestion()
        }
    }
}

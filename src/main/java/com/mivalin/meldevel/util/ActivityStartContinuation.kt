/*
 * Serves two roles chosen by the caller: a subscribe step that logs in or authenticates and
 * reports to an emitter, and a Task continuation that may replace a finished task. Each role casts
 * the untyped constructor values to different types, so an instance must be built for the role it
 * will serve.
 */
package com.mivalin.meldevel.util

import android.content.Context
import android.content.Intent
import app.messaging2.MessagingTaskFactory
import app.util2.AppUtils
import auth.AuIdFallbackCallback
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * au IDログインの購読処理と、Taskの継続処理を持つ
 */
class ActivityStartContinuation(
    val context: Any,
    val intent: Any,
    val allowFallback: Boolean,
) : wk.r, Continuation<Any?, Any?> {
    override fun a(emitter: io.reactivex.internal.operators.observable.u0_2) {
        val manager = context as AuIdManager
        val authService = manager.auIdLogin
        val callback = intent as LoadCallback
        val allowsFallback = allowFallback
        try {
            // Without a refresh token an interactive login starts instead; a nonzero code goes to
            // callback.onError, while code 0 reports nothing here and leaves the outcome to
            // AuIdAuthCallback.
            if (!authService.hasRefreshToken()) {
                val loginResult =
                    authService.login(
                        manager.activity,
                        AuIdAuthCallback(manager, callback, 1),
                    )
                if (loginResult.code != 0) {
                    callback.onError(AppUtils.toUtilModel(loginResult))
                }
                return
            }
            authService.authenticate(
                AuIdFallbackCallback(1, manager, allowsFallback, callback),
            )
            emitter.onNext(AuIdLoginResult.EMPTY)
            emitter.b()
        } catch (e: Exception) {
            emitter.c(e)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val context = context as Context
        val intent = intent as Intent
        // task.result throws for a failed task; only result 402 on API 26 or higher chains a new
        // messaging task, and any other result passes the original task through.
        if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402) {
            return MessagingTaskFactory.create(context, intent, allowFallback)
                .j(
                    androidx.arch.core.executor.a_2(2),
                    com.google.firebase.sessions.k_2(22),
                )
        }
        return task
    }
}

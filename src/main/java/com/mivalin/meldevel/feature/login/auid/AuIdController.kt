package com.mivalin.meldevel.feature.login.auid

import android.content.Context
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
}

package com.mivalin.meldevel.infra.network.remoteconfig

import com.google.android.gms.tasks.Tasks
import logging.AppLogger

class RemoteConfigUpdateListener(
    val holder: RemoteConfigRepository,
    val onActivated: (RemoteConfigRepository) -> Unit,
) : yg.b_2 {

    override fun a(configUpdate: yg.a_2) {
        val remoteConfig = holder.remoteConfig.remoteConfig
        // activates the fetched config, then hands the result to onActivated
        val firstConfigTask = remoteConfig.d.b()
        val secondConfigTask = remoteConfig.e.b()
        Tasks.g(firstConfigTask, secondConfigTask)
            .l(remoteConfig.c, ah.b_2(remoteConfig, firstConfigTask, 16, secondConfigTask))
            .e(androidx.media3.extractor.mp3.a_2(8))
            .c(ah.b_2(onActivated, configUpdate, 7, holder))
    }

    /**
     * Errors are only logged and never reach onActivated.
     */
    override fun b(error: yg.g_2) {
        AppLogger.errorThrowable(error)
    }
}

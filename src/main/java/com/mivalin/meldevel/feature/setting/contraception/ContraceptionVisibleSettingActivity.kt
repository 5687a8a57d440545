/*
 * Hosts the contraception-visibility settings scaffold after calling AppUtils.lockPortrait; its
 * back action finishes the activity and its click callback does nothing.
 */
package com.mivalin.meldevel.feature.setting.contraception

import android.os.Bundle
import androidx.activity.compose.setContent
import app.util2.AppUtils

class ContraceptionVisibleSettingActivity :
    ContraceptionHiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)

        setContent {
            ContraceptionVisibleSettingScaffold(
                onBack = { finish() },
                onClick = {},
            )
        }
    }
}

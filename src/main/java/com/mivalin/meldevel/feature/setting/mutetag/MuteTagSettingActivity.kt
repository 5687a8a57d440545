/*
 * Hosts the mute-tag settings screen: it locks to portrait, renders MuteTagSettingScaffold inside
 * MamariActivity and gives it the injected tracker for page views and separate add and remove tag
 * trackers.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import app.util2.AppUtils
import ui.activity.MamariActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.util.AnalyticsTracker
import javax.inject.Inject
import screensetup.ScreenSetup

class MuteTagSettingActivity : MuteTagSettingActivityBase() {
    /**
     * Read when the content first composes to build the trackers, so it must be set by then or the
     * lateinit access throws.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        setContent {
            ScreenSetup(null)
            MamariActivity {
                MuteTagSettingScaffold(
                    onBack = { ActionLambda(this@MuteTagSettingActivity, 29)() },
                    trackPageView = tracker::trackPageView,
                    trackAddTag = MuteTagAddTracker(tracker),
                    trackRemoveTag = MuteTagRemoveTracker(tracker)
                )
            }
        }
    }
}

package com.mivalin.meldevel.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import core.app.main.fragment.TutorialFragment
import core.app.main.activity.BaseActivity
import core.app.main.databinding.ActivityTutorialBinding
import core.app.main.model.TutorialStep
import core.app.main.analytics.AnalyticsTracker
import com.mivalin.meldevel.R

class TutorialActivity : BaseActivity() {
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back on key-down sends the whole task to the background instead of finishing, so back
        // cannot leave the tutorial.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTutorialBinding>(this, R.layout.activity_tutorial)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.tutorial_content, TutorialFragment(), TutorialFragment::class.java.simpleName)
                    .commit()
        }
        AnalyticsTracker.trackScreen(analytics, "/tutorial")
        // Logged on every onCreate, recreation included.
        analytics.logEvent("TutorialStart", emptyMap())
        analytics.logCategory(TutorialStep.WELCOME_WALK_THROUGH)
    }
}

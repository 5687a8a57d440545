/*
 * Shows the tutorial as Compose content, and a back press sends the whole task to the background
 * instead of finishing the activity.
 */
package com.mivalin.meldevel.feature.tutorial

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.feature.ServiceAvailabilityController

class TutorialActivity : TutorialActivityBase() {
    // Injected by ContextAvailableInjector (case 27); TutorialContent reads the "token" extra.
    lateinit var serviceAvailabilityState: ServiceAvailabilityController
    /**
     * lazy defers reading the intent until first use, once the activity's intent is available.
     */
    @JvmField val emailVerifyToken: Lazy<String?> = lazy { intent.getStringExtra("token") }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only back's key-down is consumed; its key-up and every other key go to the default
        // dispatch.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { TutorialContent(this, 0).invoke(currentComposer, 0) }
    }
}

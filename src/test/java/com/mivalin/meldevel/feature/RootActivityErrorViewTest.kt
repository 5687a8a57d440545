package com.mivalin.meldevel.feature

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ErrorIndicatorBinding
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootActivityErrorViewTest {

    @Test
    fun aStartThatCannotVerifyTheStoredUserShowsTheErrorViewAndReloadShowsTheIndicator() {
        // A user is stored on this device, and the API server does not answer: the start-up's verification fails.
        runBlocking { MainApplication.getInstance().appComponent.uuidDataStoreProvider.get().updateText("stored-uuid") }
        val screen = RunApp.launch() as RootActivity
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The screen's layout came through the app's mapper, as its binding.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(content) as ErrorIndicatorBinding
        val error = binding.errorLayout
        val deadline = System.currentTimeMillis() + 10_000
        while (error.root.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, error.root.visibility)
        assertEquals(View.GONE, binding.indicator.visibility)
        assertEquals(screen.getString(R.string.view_error_title_initialize_app), error.titleText.text.toString())

        // Reload starts again: the indicator shows while the start-up runs, over the hidden error view.
        error.actionButton.performClick()
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 10_000
        while ((binding.indicator.visibility != View.VISIBLE || error.root.visibility != View.GONE) &&
            System.currentTimeMillis() < until
        ) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        assertEquals(View.VISIBLE, binding.indicator.visibility)
        assertEquals(View.GONE, error.root.visibility)
    }
}

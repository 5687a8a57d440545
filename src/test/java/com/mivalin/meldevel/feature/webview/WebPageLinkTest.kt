package com.mivalin.meldevel.feature.webview

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page link opens the app from its start on the app's own web screen, whose back button closes it. */
@RunWith(RobolectricTestRunner::class)
class WebPageLinkTest {

    @Test
    fun aHealthLabLinkOpensItsPageInTheAppsWebScreen() {
        RunApp.returningUser().use {
            val screen = RunApp.launch("https://media.example/kenko/sleep") as KenkolabWebViewActivity
            val page = screen.supportFragmentManager.findFragmentById(R.id.kenkolab_web_view_content) as BaseWebViewFragment2
            assertEquals("https://media.example/kenko/sleep", shadowOf(page.binding.webView).lastLoadedUrl)
            val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
            assertTrue(screen.isFinishing)
        }
    }
}

package com.mivalin.meldevel.feature.webview

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page of the app's web view closes itself with the app's `meldevel://native?action=close` link. */
@RunWith(RobolectricTestRunner::class)
class AppWebViewNativeActionTest {

    private fun click(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theCloseLinkFinishesTheWebScreen() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val from = Robolectric.buildActivity(Activity::class.java).get()
        // The lottery link opens the app's web view, as the deep-link router builds it.
        val intent = app.appComponent.deeplinkRouterProvider.get().resolveIntent(from, "meldevel://lottery", true)!!
        val screen = Robolectric.buildActivity(AppWebViewActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.app_web_view_content) as BaseWebViewFragment2
        val webView = page.binding.webView
        val client = shadowOf(webView).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(webView, click("meldevel://native?action=close")))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}

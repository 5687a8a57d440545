package com.mivalin.meldevel.feature.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.tapLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** A product detail link opens the product screen on the product's page of the app's web site. */
    @Test
    fun aProductDetailLinkOpensTheProductsPage() {
        RunApp.returningUser().use {
            val screen = RunApp.launch("meldevel://product/detail/7")
            assertEquals("com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivity", screen.javaClass.name)
            RunApp.settle()
            val web = webViews(screen.window.decorView).single()
            assertEquals("https://qa-app-webview.example/product/detail/7", shadowOf(web).lastLoadedUrl)
        }
    }

    /** The product top and product category links open their pages of the app's web site in the app's web screen. */
    @Test
    fun theProductTopAndCategoryLinksOpenTheirPages() {
        RunApp.returningUser().use {
            for ((link, page) in listOf("meldevel://product/top" to "https://qa-app-webview.example/product/top",
                    "meldevel://product/list/category/3" to "https://qa-app-webview.example/product/list/category/3")) {
                val screen = RunApp.launch(link)
                assertEquals(AppWebViewActivity::class.java, screen.javaClass)
                assertEquals(page, shadowOf(webViews(screen.window.decorView).single()).lastLoadedUrl)
            }
        }
    }

    private fun webViews(view: View): List<WebView> = if (view is WebView) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()

    /** A product catalog link on a page of the app opens the catalog in the app's catalog web screen. */
    @Test
    fun aCatalogLinkOnAPageOpensTheCatalogScreen() {
        RunApp.returningUser().use {
            val screen = RunApp.launch("https://media.example/kenko/sleep") as KenkolabWebViewActivity
            val webView = (screen.supportFragmentManager.findFragmentById(R.id.kenkolab_web_view_content) as BaseWebViewFragment2).binding.webView
            assertTrue(tapLink(webView, "https://catalog.example/items/5"))
            val catalog = Robolectric.buildActivity(BrochureWebViewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            val page = catalog.supportFragmentManager.findFragmentById(R.id.app_web_view_content) as BaseWebViewFragment2
            assertEquals("https://catalog.example/items/5", shadowOf(page.binding.webView).lastLoadedUrl)
        }
    }

    /** A page's link outside the app, with no app to open it, leaves the page open. */
    @Test
    fun aLinkOutsideTheAppWithNoAppToOpenItLeavesThePageOpen() {
        RunApp.returningUser().use {
            val screen = RunApp.launch("https://media.example/kenko/sleep") as KenkolabWebViewActivity
            val webView = (screen.supportFragmentManager.findFragmentById(R.id.kenkolab_web_view_content) as BaseWebViewFragment2).binding.webView
            shadowOf(screen.application).checkActivities(true)
            assertTrue(tapLink(webView, "https://shop.example/items/5"))
            assertFalse(screen.isFinishing)
        }
    }

    /** An app-webview link by path, followed in the app, opens that page of the app's web site in the app's web screen (W10). */
    @Test
    fun anAppWebViewLinkByPathOpensThatPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as com.mivalin.meldevel.feature.main.MainActivity
            main.navigator.openUri(main, Uri.parse("meldevel://awv/guide/first_month"))
            val page = shadowOf(main).nextStartedActivity
            assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
            assertEquals("https://qa-app-webview.example/guide/first_month", page.getStringExtra(AppWebViewActivity.ARG_URL))
        }
    }
}

/*
 * Uses a NavHostController to pick the settings screen title from the current back-stack entry and
 * to open settings pages. It can push an in-app web view route built from a page's paths, or start
 * a separate web view activity with a URL.
 */
package com.mivalin.meldevel.feature.setting.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.mivalin.meldevel.feature.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import app.setting.nav.SettingAppWebViewRoute
import app.setting.nav.SettingDestination

class SettingNavigator(
    val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
) {

    @Composable
    fun currentTitleTextId(): Int {
        // Checks SettingDestination entries in their declared order and keeps the first whose
        // route matches the current destination. The back stack is read as state, so the title
        // updates when navigation changes.
        val destination = SettingDestination.entries.firstOrNull { destination ->
            navController.currentBackStackEntryAsState().value?.destination?.hasRoute(destination.route) == true
        }
        // If the back stack is empty or no route matches, the title falls back to the settings top
        // screen.
        return destination?.titleTextId ?: SettingDestination.SETTING_TOP.titleTextId
    }

    fun navigateToPaths(
        page: SettingPage
    ) = navController.run {
        navigate(SettingAppWebViewRoute(paths = page.paths))
    }

    fun openInWebView(page: LegalPage) {
        navController.context.startActivity(
            Intent(
                navController.context, WebViewActivity::class.java
            ).apply {
                // appendPath encodes page.path as one segment under the fixed base URL, so a slash
                // inside path is escaped rather than splitting it.
                val url = Uri.parse("https://qa.example")
                    .buildUpon()
                    .appendPath(page.path)
                    .build()
                    .toString()
                // The activity gets the full URL under the "url" extra key.
                putExtra("url", url)
            }
        )
    }
}

/*
 * Composable that shows a WebViewWithPaths for the given paths, passing the callbacks straight
 * through. isEnabled controls pull-to-refresh, and overrideUrlLoading decides which URLs are
 * handled natively.
 */
package setting.webview.compose

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.webview.compose.WebViewWithPaths

@Composable
fun SettingAppWebViewRoute(
    modifier: Modifier,
    paths: List<String>,
    isEnabled: Boolean,
    onTitleChanged: (String) -> Unit,
    overrideUrlLoading: (Uri) -> Boolean,
) {
    // The caller's modifier comes first, so any size it sets bounds fillMaxSize.
    WebViewWithPaths(
        modifier = modifier.fillMaxSize(),
        paths = paths,
        isEnabledPullToRefresh = isEnabled,
        onTitleChanged = onTitleChanged,
        overrideUrlLoadingToNativeAction = overrideUrlLoading,
    )
}

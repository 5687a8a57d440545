package setting.webview.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.webview.compose.AppWebViewComposables
import yl.ClickCallback

@Composable
fun SettingAppWebViewRoute(
    modifier: Modifier,
    paths: List<String>,
    isEnabled: Boolean,
    onTitleChanged: ClickCallback,
    overrideUrlLoading: ClickCallback,
) {
    // The caller's modifier is always extended with fillMaxSize, so the web view takes all the
    // space it is given.
    AppWebViewComposables.WebViewWithPaths(
        modifier = modifier.fillMaxSize(),
        paths = paths,
        isEnabled = isEnabled,
        onTitleChanged = onTitleChanged,
        overrideUrlLoading = overrideUrlLoading,
    )
}

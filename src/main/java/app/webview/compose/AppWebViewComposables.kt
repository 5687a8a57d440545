/*
 * Hosts BaseWebFragment inside Compose through three layered entry points. WebViewWithPaths builds
 * a Uri from path segments. WebViewWithUri turns that Uri into a string and adapts the override
 * callback from Uri to String. WebViewWithUrl packs the URL and the pull-to-refresh flag into
 * fragment arguments and attaches the title and link callbacks on each update. The remember keys
 * along this chain keep derived values and lambdas stable until their inputs change.
 */
package app.webview.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import app.util.AppHelpers
import com.mivalin.meldevel.feature.webview.BaseWebFragment
import com.mivalin.meldevel.feature.webview.WebViewController

/**
 * ## 概要
 * Compose化・フラグメント化されたBaseWebFragmentをラップするComposable関数
 */

@Composable
fun WebViewWithUri(
    modifier: Modifier,
    uri: Uri,
    isEnabledPullToRefresh: Boolean,
    onTitleChanged: (String) -> Unit,
    overrideUrlLoadingToNativeAction: (Uri) -> Boolean
) {
    // Recomputed only when a different Uri is passed.
    val url = remember(uri) {
        uri.toString()
    }
    // Keyed on the caller's callback, so the adapted lambda keeps its identity across
    // recompositions and the onUpdate lambda in WebViewWithUrl is not rebuilt needlessly.
    val overrideUrlLoading = remember(overrideUrlLoadingToNativeAction) {
        { loadingUrl: String -> overrideUrlLoadingToNativeAction(Uri.parse(loadingUrl)) }
    }
    WebViewWithUrl(
        modifier = modifier,
        urlString = url,
        isEnabledPullToRefresh = isEnabledPullToRefresh,
        onTitleChanged = onTitleChanged,
        overrideUrlLoading = overrideUrlLoading
    )
}

@Composable
fun WebViewWithUrl(
    modifier: Modifier,
    urlString: String,
    isEnabledPullToRefresh: Boolean,
    onTitleChanged: (String) -> Unit,
    overrideUrlLoading: (String) -> Boolean,
) {
    val arguments = bundleOf(
        "url" to urlString,
        "is_enabled_pull_to_refresh" to isEnabledPullToRefresh,
    )

    // Hands the callbacks to the fragment whenever it is updated
    val onUpdate = remember(onTitleChanged, overrideUrlLoading) {
        { fragment: BaseWebFragment ->
            // Callbacks are set on the fragment here because lambdas cannot be put into the
            // arguments Bundle. The fragment reports a loaded page's title through its navigation
            // callback's loadUrl and asks its shouldOverrideUrl first for each link.
            fragment.navigationCallback = object : WebViewController {
                // A null title is reported as an empty string.
                override fun loadUrl(url: String?) = onTitleChanged(url.orEmpty())
                // Null URLs are never overridden and skip the caller's callback.
                override fun shouldOverrideUrl(url: String?) = url != null && overrideUrlLoading(url)
                override fun reload() {}
                override fun onBackPressed() {}
            }
        }
    }

    AndroidFragment<BaseWebFragment>(
        modifier = modifier,
        arguments = arguments,
        onUpdate = onUpdate,
    )
}

@Composable
fun WebViewWithPaths(
    modifier: Modifier,
    paths: List<String>,
    isEnabledPullToRefresh: Boolean,
    onTitleChanged: (String) -> Unit,
    overrideUrlLoadingToNativeAction: (Uri) -> Boolean
) {
    val uri = remember(paths) {
        // Segments are appended in list order onto the fixed base URL; remember compares the list
        // with equals, so a new but equal list reuses the Uri already built.
        Uri.parse("https://qa-app-webview.example").buildUpon().also { builder ->
            AppHelpers.appendPaths(builder, paths)
        }.build()
    }

    WebViewWithUri(
        modifier = modifier,
        uri = uri,
        isEnabledPullToRefresh = isEnabledPullToRefresh,
        onTitleChanged = onTitleChanged,
        overrideUrlLoadingToNativeAction = overrideUrlLoadingToNativeAction,
    )
}

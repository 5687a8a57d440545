package debug

import android.content.pm.ApplicationInfo
import android.webkit.WebView

/**
 * Debug hook of the app's web views: a debuggable build lets the page be inspected from the desktop browser.
 */
object WebViewDebugging {

    fun observe(view: WebView) {
        if (view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}

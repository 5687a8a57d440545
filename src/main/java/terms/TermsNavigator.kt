package terms

import android.content.Context
import android.content.Intent
import com.mivalin.meldevel.feature.webview.WebViewActivity

/**
 * Opens the terms of use in WebViewActivity as a new task (the profile edit form's terms link), as
 * the private-info page's terms link does.
 */
object TermsNavigator {
    fun open(context: Context) {
        context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            putExtra("url", "https://qa.service.example/terms")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}

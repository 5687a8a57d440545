/*
 * Maps an integer action id to one tutorial navigation step. TERMS launches WebViewActivity with
 * the terms URL as its "url" extra, and the other ids push email-help routes onto the controller
 * from TutorialState.
 */
package app.tutorial

import android.content.Intent
import app.tutorial.navigation.VelmeNixEmailInputRoute
import app.tutorial.navigation.VelmeNixEmailRequestedRoute
import app.tutorial.navigation.VelmeNixStartRoute
import com.mivalin.meldevel.domain.model.url.https.qamamarijp.TermsQaMamariJpUrl
import com.mivalin.meldevel.feature.webview.WebViewActivity

class TutorialNavigationAction(
    private val state: TutorialState,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Any id other than TERMS, EMAIL_HELP and EMAIL_HELP_INPUT reaches the requested-email
        // route, including EMAIL_HELP_REQUEST and any unknown value.
        when (actionId) {
            TERMS -> {
                val context = state.context
                val intent = Intent(context, WebViewActivity::class.java)
                TermsQaMamariJpUrl("https://qa.app.example/terms")
                intent.putExtra("url", "https://qa.app.example/terms")
                context.startActivity(intent)
            }

            EMAIL_HELP -> state.navController.navigate(VelmeNixStartRoute.INSTANCE)
            EMAIL_HELP_INPUT -> state.navController.navigate(VelmeNixEmailInputRoute.INSTANCE)
            else -> state.navController.navigate(VelmeNixEmailRequestedRoute.INSTANCE)
        }
    }

    /**
     * These are the values for actionId, and invoke matches only the first three explicitly.
     */
    companion object {
        const val TERMS = 0
        const val EMAIL_HELP = 1
        const val EMAIL_HELP_INPUT = 2
        const val EMAIL_HELP_REQUEST = 3
    }
}

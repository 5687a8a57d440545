/*
 * Handles both buttons of the points dialog. Type 0 reports the positive click to the view model,
 * opens the about page in AppWebViewActivity with pull-to-refresh and dismisses; any other type
 * only dismisses.
 */
package app.dialog

import android.content.DialogInterface
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.mamaripoint.AboutMamariPointWebViewUrl
import com.mivalin.meldevel.feature.webview.AppWebViewActivity

internal class DialogButtonListener(
    private val fragment: PointNotifyDialogFragment,
    private val buttonType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        when (buttonType) {
            0 -> {
                fragment.viewModelLazy.value.handleEvent(
                    NotifyGetPointsDialogEvent.ClickedPositiveButton
                )

                // The page URL is the web view base URL with mamari_point_about appended as a
                // path.
                val aboutWebViewUrl = AllAppWebViewUrl("https://qa-app-webview.example").appendPath2("mamari_point_about")
                val url = aboutWebViewUrl.value
                AboutMamariPointWebViewUrl(url)
                // requireContext throws if the fragment is detached, so this branch relies on the
                // fragment still being attached when the button is clicked.
                val intent = AppWebViewActivity.createIntent(
                    context = fragment.requireContext(),
                    url = url,
                    enablePullToRefresh = true
                )
                fragment.startActivity(intent)

                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

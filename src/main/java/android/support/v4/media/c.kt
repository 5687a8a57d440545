package android.support.v4.media

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.feature.region.RegionSettingViewModel
import com.mivalin.meldevel.feature.region.UpdateRegionForCityCoroutine
import com.mivalin.meldevel.util.AnalyticsDestination
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.premium.ClickedRestoreButton
import com.mivalin.meldevel.feature.premium.NordaNexErrorEvent
import com.mivalin.meldevel.feature.premium.NordaNexMessageEvent
import com.mivalin.meldevel.feature.premium.PremiumSubscribeFragment
import com.mivalin.meldevel.feature.webview.WebViewController

/**
 * The app's callback shared by several screens (R8 merged it under this name); [a] selects which
 * screen [b] is. As a web-page callback, loadUrl receives the loaded page's title, reload the
 * start of a load and onBackPressed its end, as BaseWebViewFragment2 calls them.
 */
class c(@JvmField val b: Any, @JvmField val a: Int) : WebViewController, (Any?) -> Unit {
    /**
     * Kind 14: a tapped city row of the region setting list becomes the user's region.
     */
    override fun invoke(value: Any?) {
        when (a) {
            14 -> {
                val viewModel = b as RegionSettingViewModel
                // Tracked on every tap, even when a save is already running and no new one starts.
                viewModel.tracker.sendEvent(
                    "RegionSettingRegionAdd",
                    emptyMap(),
                    setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE)
                )
                // The loading flag allows one save at a time; it is set before launch so that a
                // second tap arriving before the coroutine starts is ignored too.
                if (!viewModel.loading) {
                    viewModel.loading = true
                    viewModel.viewModelScope.launch { viewModel.UpdateRegionForCityCoroutine(value as City) }
                }
            }
        }
    }

    override fun loadUrl(title: String?) {
        when (a) {
            // The one-month campaign page's title goes to the toolbar through the view model.
            13 -> (b as PremiumSubscribeFragment).viewModel.handleEvent(NordaNexErrorEvent(title))
        }
    }

    /**
     * Returns true for the links this screen handles itself; other URLs load as usual.
     */
    override fun shouldOverrideUrl(url: String?): Boolean {
        when (a) {
            13 -> {
                val fragment = b as PremiumSubscribeFragment
                val uri = Uri.parse(url ?: return false)
                if (uri.host == "premium" && uri.path == "/subscribe") {
                    // A subscribe link without content_id is taken but opens nothing.
                    val contentId = uri.getQueryParameter("content_id")
                    if (!contentId.isNullOrEmpty()) {
                        fragment.viewModel.handleEvent(NordaNexMessageEvent(contentId))
                    }
                    return true
                }
                if (uri.host == "premium" && uri.path == "/restore") {
                    fragment.viewModel.handleEvent(ClickedRestoreButton.instance)
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun reload() {}

    override fun onBackPressed() {}
}

package androidx.media3.extractor.mp3

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.util.extension.paddingInsets
import com.sybedor.synapse.kddi.android.library.SynapseListAdapter

/**
 * Shared listener implementation; [kind] selects the behaviour for callbacks that serve several call sites.
 * DrawerFragment builds kind 3 (its list's insets) and kind 4 (the Synapse list listener). The library members R8
 * merged in here stand in CallbackDispatcherLibraryInlines.kt, out of the build.
 */
class CallbackDispatcher(
    private val kind: Int,
) : OnApplyWindowInsetsListener,
    SynapseListAdapter.Listener {
    /**
     * Only kind 3 returns CONSUMED, so descendant views get no insets. Every other kind returns
     * the insets unchanged and children still receive them.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            3 -> {
                DrawerFragment.TAG
                // Top and bottom come from the insets, but the view's own left and right padding
                // is kept.
                val insets = windowInsets.paddingInsets()
                val statusBar = insets.top
                val navBar = insets.bottom
                view.setPadding(view.paddingLeft, statusBar, view.paddingRight, navBar)
                return WindowInsetsCompat.CONSUMED
            }
            9 -> {
                val insets = windowInsets.paddingInsets()
                // Only the horizontal edges are replaced. Top and bottom padding stay as they
                // were.
                view.setPadding(insets.left, view.paddingTop, insets.right, view.paddingBottom)
            }
            10 -> {
                val h = windowInsets.paddingInsets().top
                view.setPadding(view.paddingLeft, h, view.paddingRight, view.paddingBottom)
            }
            11 -> {
                val h = windowInsets.paddingInsets().bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, h)
            }
            else -> {
                val insets = windowInsets.paddingInsets()
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            }
        }
        return windowInsets
    }

    override fun onPartnerServiceLaunched(serviceName: String) {
        DrawerFragment.TAG
    }
}

package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivalin.meldevel.R

/**
 * Gives the pull-to-refresh spinner the app's colours, the same four the web view fragments use.
 */
fun SwipeRefreshLayout.setUp() {
    setColorSchemeResources(
        R.color.main_secondary,
        R.color.mamari_pink_pale_1,
        R.color.mamari_pink_pale_2,
        R.color.mamari_pink_pale_3,
    )
}

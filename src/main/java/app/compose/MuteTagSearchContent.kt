/*
 * Builds a search bar from three composable bodies chosen by kind, all sharing one query state and
 * one action callback. The bar (any kind other than 0 or 1) passes a kind 0 instance as its input
 * field. That field passes a kind 1 instance as its trailing icon, so one call with the bar kind
 * draws all three.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.input.QueryInputCallback
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTransformFunction
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableComposeLambda

// kind 0 draws the search input field, kind 1 its trailing icon, any other kind the search bar itself.
class MuteTagSearchContent(
    private val query: MutableState<String>,
    private val onQueryAction: (String) -> Unit,
    private val columnScope: ColumnScope,
    private val kind: Int
) : @Composable () -> Unit {

    /**
     * Fixes kind to 1, the trailing icon body; the kind 0 branch builds its icon through this
     * constructor.
     */
    constructor(columnScope: ColumnScope, query: MutableState<String>, onQueryAction: (String) -> Unit) :
        this(query, onQueryAction, columnScope, 1)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                SearchBarDefaults.InputField(
                    query = query.value,
                    onQueryChange = remember(query, onQueryAction) {
                        // Keyed on the state object and the action, so the same callback instance
                        // is kept until either one changes.
                        QueryInputCallback(2, query, onQueryAction)
                    } as (String) -> Unit,
                    onSearch = remember(onQueryAction) { b_2(onQueryAction, 10) } as (String) -> Unit,
                    expanded = false,
                    onExpandedChange = remember { ArticleTopTransformFunction(24) } as (Boolean) -> Unit,
                    placeholder = MuteTagSettingSingletons.placeholder,
                    leadingIcon = MuteTagSettingSingletons.leadingIcon,
                    trailingIcon = rememberComposableLambda(
                        650858695,
                        true,
                        MuteTagSearchContent(columnScope, query, onQueryAction)
                    ) as @Composable () -> Unit
                )
            }

            1 -> {
                // Reading query.value here makes this body recompose on each edit: "" hides the
                // content, "ab" shows it.
                val visible = query.value.isNotEmpty()
                columnScope.AnimatedVisibility(
                    visible = visible,
                    content = rememberComposableLambda(
                        -1331354721,
                        true,
                        ScrollableComposeLambda(4, query, onQueryAction)
                    ) as @Composable AnimatedVisibilityScope.() -> Unit
                )
            }

            else -> {
                // Padding is 16.dp horizontally and 8.dp vertically, and the zero WindowInsets add
                // no system inset padding around the bar.
                SearchBar(
                    inputField = rememberComposableLambda(
                        -1627361311,
                        true,
                        MuteTagSearchContent(query, onQueryAction, columnScope, 0)
                    ) as @Composable () -> Unit,
                    expanded = false,
                    onExpandedChange = remember { ArticleTopTransformFunction(24) } as (Boolean) -> Unit,
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                    windowInsets = WindowInsets(0, 0, 0, 0),
                    content = MuteTagSettingSingletons.searchBarContent
                )
            }
        }
    }
}

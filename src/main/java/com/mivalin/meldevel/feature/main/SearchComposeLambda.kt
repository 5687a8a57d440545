package com.mivalin.meldevel.feature.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import designsystem.MamariBackground
import searchbar.searchBarContent
import com.mivalin.meldevel.feature.search.SearchHistoryEntryPoint

/**
 * kind nests the layers: 0 draws the background around kind 1, which draws the surface around kind
 * 2, the actual search bar content.
 */
internal class SearchComposeLambda(
    private val activity: MainActivity,
    private val searchState: State<SearchHistoryEntryPoint>,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // Full-size background hosting the search surface
            0 -> MamariBackground(
                modifier = Modifier.fillMaxSize(),
            ) {
                SearchComposeLambda(activity = activity, searchState = searchState, kind = 1).invoke()
            }
            // Surface hosting the search bar content
            1 -> Surface {
                SearchComposeLambda(activity = activity, searchState = searchState, kind = 2).invoke()
            }
            // Search bar content with its remembered callbacks
            else -> {
                val activity = activity
                val searchState = searchState
                searchBarContent(
                    modifier = Modifier.fillMaxSize(),
                    searchState = searchState.value,
                    onBackClick = remember(activity) {
                        activity::searchChromeBack
                    },
                    onClearClick = remember(activity) {
                        activity::searchChromeClear
                    },
                    onSearch = remember(activity, searchState) {
                        { query -> activity.searchChromeCommit(query, searchState.value) }
                    },
                    onAction = remember(activity) {
                        { activity.searchChromeAction() }
                    },
                )
            }
        }
    }
}

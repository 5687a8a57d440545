/*
 * Builds the search screen's Compose tree as three nested levels chosen by kind: 0 wraps a
 * full-size background, 1 a surface, and any other value the search bar content. Each outer level
 * creates a fresh instance with the next kind. The bar's callbacks go to MainActivity extensions:
 * a picked query is opened as a content URL, and the clear action deletes the stored history
 * through the activity's SearchViewModel.
 */
package com.mivalin.meldevel.feature.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.designsystem.MamariBackground
import app.search.ui.SearchBarContent
import com.mivalin.meldevel.feature.search.SearchUiState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.feature.search.SearchViewModel
import com.mivalin.meldevel.feature.search.clearHistory
import kotlinx.coroutines.launch

internal class SearchComposeLambda(
    private val activity: MainActivity,
    private val searchState: State<SearchUiState.Suggestion>,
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
                SearchBarContent(
                    modifier = Modifier.fillMaxSize(),
                    uiState = searchState.value,
                    onSelectedQuery = remember(activity) {
                        // Remember keyed on activity keeps the same function reference across
                        // recompositions, so the bar gets unchanged callbacks until the activity
                        // changes.
                        activity::searchChromeCommit
                    },
                    onSelectedQueryHint = remember(activity) {
                        // Hints go through the same commit path as picked queries.
                        activity::searchChromeCommit
                    },
                    onSelectedSuggestedQuery = remember(activity, searchState) {
                        { query -> activity.searchChromeCommit(query) }
                    },
                    onClickedDeleteSearchHistory = remember(activity) {
                        { activity.searchChromeClear() }
                    },
                )
            }
        }
    }
}

/** A query picked from the list is searched as if typed. */
internal fun MainActivity.searchChromeCommit(query: SearchQuery) = openContentUrl(query.value)

/** The list's clear button deletes the stored search words. */
internal fun MainActivity.searchChromeClear() {
    // ViewModelProvider on the activity returns its existing SearchViewModel or creates one. The
    // launch is tied to the activity's lifecycle scope, so it is cancelled when the activity is
    // destroyed.
    lifecycleScope.launch { ViewModelProvider(this@searchChromeClear)[SearchViewModel::class.java].clearHistory() }
}

/*
 * Builds SearchResultActivity's composable screen: a full-size app background and surface around
 * the search bar, which gets the current queries and handlers bound to the activity.
 */
package com.mivalin.meldevel.feature.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import designsystem.AppBackground
import searchui.searchBarContent

internal fun searchContentLambda(
    activity: SearchResultActivity,
    queriesState: State<*>,
): @Composable () -> Unit = {
    AppBackground(Modifier.fillMaxSize()) {
        Surface {
            // The cast of queriesState.value throws ClassCastException if the state holds another
            // type; remember keeps each listener until its keys change, which are the activity,
            // plus the state for the event handler.
            searchBarContent(
                Modifier.fillMaxSize(),
                queriesState.value as SearchHistoryEntryPoint,
                remember(activity) { SearchQueryListener(activity, 1) },
                remember(activity) { SearchQueryListener(activity, 0) },
                remember(activity, queriesState) { UiEventHandler(24, activity, queriesState) },
                remember(activity) { SearchResultCallback(activity, 1) },
            )
        }
    }
}

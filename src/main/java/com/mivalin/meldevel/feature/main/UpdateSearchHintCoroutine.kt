/*
 * Chooses the search bar's placeholder from the high-interest queries: the fixed hint string when
 * there are none, otherwise a blank hint with query values passed to the fading text.
 */
package com.mivalin.meldevel.feature.main

import androidx.compose.runtime.State
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.search.SearchQuery

class UpdateSearchHintCoroutine (
        private val activity: MainActivity,
        private val highInterestQueries: State<List<SearchQuery>>) {
    operator fun invoke() {
        MainActivity.run {
            if (highInterestQueries.value.isEmpty()) {
                activity.binding.searchBar.hint = activity.getString(R.string.find_content_search_hint)
                activity.binding.fadingText.setTexts(arrayOf(""))
            } else {
                // For example, eight queries give the first five values in list order, and three
                // queries give all three.
                val texts = highInterestQueries.value
                        .take(5)
                        .map { it.value }
                        .toTypedArray()
                activity.binding.searchBar.hint = ""
                activity.binding.fadingText.setTexts(texts)
            }
        }
    }
}

/*
 * Collects the view model's suggestions into a SwitchingFlowCollector bound to this fragment; the
 * call never returns normally.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector

private suspend fun BaseSearchResultFragment.collectSuggestions(): Nothing =
    viewModel.suggestions.collect(SwitchingFlowCollector(this, 10))

/*
 * Loads search results into the web view only while the fragment is visible and holds a non-empty
 * query. The query arrives through querySubject, which is seeded from the "query" argument.
 * Suggestions from the activity-shared view model go to the subclass through updateQuery.
 * combineLatest waits for at least one visibility hint and one query, so nothing loads before
 * setUserVisibleHint is first called.
 */
package com.mivalin.meldevel.feature.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import io.reactivex.subjects.BehaviorSubject

abstract class BaseSearchResultFragment : SearchWebviewBaseFragment() {
    internal val viewModel: SearchResultViewModel by activityViewModels()
    private val visibleHintSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    var isVisibleHint: Boolean = true
    val querySubject: BehaviorSubject<String> = BehaviorSubject.create()

    abstract fun search(query: String): String

    abstract fun updateQuery(query: String)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("query")?.let(querySubject::onNext)

        viewLifecycleOwner.lifecycleScope.launch {
            // A null suggestion reaches updateQuery as an empty string.
            viewModel.suggestions.collect { query ->
                updateQuery(query?.label().orEmpty())
            }
        }

        // The URL comes from the subclass's search; an empty query is filtered out and never
        // loads.
        Observables.combineLatest(visibleHintSubject, querySubject)
            .compose(bindToLifecycle())
            .filter { (isVisibleHint, query) ->
                isVisibleHint && query.isNotEmpty()
            }.subscribe { (isVisibleHint, query) ->
                binding.webView.loadUrl(search(query))
            }
    }

    final override fun setUserVisibleHint(isVisibleHint: Boolean) {
        super.setUserVisibleHint(isVisibleHint)
        // Each visibility change re-emits; becoming visible reloads the latest query.
        visibleHintSubject.onNext(isVisibleHint)
    }
}

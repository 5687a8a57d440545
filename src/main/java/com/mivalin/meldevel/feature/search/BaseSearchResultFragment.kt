package com.mivalin.meldevel.feature.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.launch
import app.util3.AppUtils

abstract class BaseSearchResultFragment : SearchWebviewBaseFragment() {
    private val viewModel: SearchResultViewModel by activityViewModels()
    private val visibleHintSubject: io.reactivex.subjects.b_2<Boolean> = io.reactivex.subjects.b_2()
    private var isVisibleHint: Boolean = true
    protected val querySubject: io.reactivex.subjects.b_2<String> = io.reactivex.subjects.b_2()

    abstract fun search(query: String): String

    abstract fun updateQuery(query: String)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the "query" argument is absent, nothing is pushed, so no search runs until a
        // subclass emits a query.
        arguments?.getString("query")?.let(querySubject::onNext)

        AppUtils.viewLifecycleScope(this).launch {
            viewModel.suggestions.collect { query ->
                updateQuery(query?.query.orEmpty())
            }
        }

        // combineLatest waits until both subjects have emitted once, so nothing loads before
        // setUserVisibleHint is first called. Empty queries never reach loadUrl.
        Observables.combineLatest(visibleHintSubject, querySubject)
            .compose(b())
            .filter { (isVisibleHint, query) ->
                query.isNotEmpty()
            }.subscribe { (isVisibleHint, query) ->
                webView.loadUrl(search(query))
            }
    }

    final override fun setUserVisibleHint(isVisibleHint: Boolean) {
        super.setUserVisibleHint(isVisibleHint)
        // Each visibility change re-emits, which reloads the latest query.
        visibleHintSubject.onNext(isVisibleHint)
    }
}

/*
 * A closed set of actions from the FAQ screen. Objects carry no data; classes carry a query, the
 * activity or a selection.
 */
package com.mivalin.meldevel.feature.faq

import androidx.fragment.app.FragmentActivity

/**
 * What the FAQ screen and its activity report to FaqViewModel.
 */
sealed class FaqAction {
    data object ShowedFaqScreen : FaqAction()

    data object AuIdLogoutErrorClear : FaqAction()

    data object AuIdLogoutSuccessClear : FaqAction()

    data object ApiErrorClear : FaqAction()

    data object PermissionErrorClear : FaqAction()

    data class SearchQuery(val query: String) : FaqAction()

    data class ActivityEvent(val activity: FragmentActivity) : FaqAction()

    /**
     * A plain class, so two selections with equal numbers are still unequal.
     */
    class IndexedSelection(val index: Int, val indices: IntArray) : FaqAction()
}

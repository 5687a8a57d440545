/*
 * Loads the user status and stops if shouldShowSearchPaywall is false. Otherwise it saves the
 * status with hasSawSearchPaywall set to true and only then shows SearchLatestQuestionDialog.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.feature.question.SearchLatestQuestionDialog

internal class SearchPaywallCoroutine(private val fragment: SearchResultFragment) {
    suspend fun run() {
        var userFlag = fragment.filterViewModel.value.coachMarkRepository.loadUserStatus()
        if (!userFlag.shouldShowSearchPaywall()) {
            return
        }

        val viewModel = fragment.filterViewModel.value
        if (userFlag.shouldShowSearchPaywall()) {
            userFlag = userFlag.copy(hasSawSearchPaywall = true)
        }
        val repository = viewModel.coachMarkRepository
        if (userFlag.shouldShowSearchPaywall()) {
            userFlag = userFlag.copy(hasSawSearchPaywall = true)
        }
        repository.saveUserFlag(userFlag)
        val fragmentManager = fragment.childFragmentManager
        val tag = SearchLatestQuestionDialog::class.java.simpleName
        // The tag lookup keeps a second dialog from stacking on one already attached to the child
        // fragment manager.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            SearchLatestQuestionDialog().show(fragmentManager, tag)
        }
    }
}

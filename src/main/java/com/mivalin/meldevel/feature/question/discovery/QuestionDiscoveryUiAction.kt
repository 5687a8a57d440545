package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab

/** One-off actions the discovery screen takes from its view model (QuestionDiscoveryViewModel.uiAction()). */
sealed interface QuestionDiscoveryUiAction {
    /** Moves the discovery pager to tab. */
    data class NavigateToTabEffect(val tab: QuestionDiscoveryTab) : QuestionDiscoveryUiAction
}

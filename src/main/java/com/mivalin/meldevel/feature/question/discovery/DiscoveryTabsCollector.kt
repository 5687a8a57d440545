/*
 * Turns each DiscoveryTabInfo emission into a new tab list and writes it into the shared UI state
 * flow. Category tabs come first, filtered by the contraception setting and ordered by pregnancy
 * type, and the service tabs follow. The selected tab id survives only if the new list still
 * contains it.
 */
package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Rebuilds the discovery tabs from the latest tab info and keeps the current tab when it still exists.
class DiscoveryTabsCollector(private val uiStateFlow: MutableStateFlow<QuestionDiscoveryUiState>) : FlowCollector<DiscoveryTabInfo> {
    override suspend fun emit(value: DiscoveryTabInfo) {
        val childcareStage = value.childcareStage
        val contraceptionVisible = value.contraceptionVisible
        val userPregnancyType = value.userPregnancyType
        // update retries its lambda when the state changes concurrently, so the lambda only builds
        // values and has no side effects.
        uiStateFlow.update { currentEventsState ->
            val serviceDiscoveryTabs = mutableListOf<QuestionDiscoveryTab>().apply {
                add(QuestionDiscoveryTab.TopNew)
                when (childcareStage) {
                    is ChildcareStage.Invalid -> Unit // サービス側から不正な値が返ってきた場合はトップ新着とおすすめなどの他のタブを表示しない
                    else -> add(QuestionDiscoveryTab.ChildcareStage(childcareStage))
                }
                add(QuestionDiscoveryTab.Recommend)
            }
            val questionCategories = if (contraceptionVisible) {
                QuestionDiscoveryUiState.getCategoriesForPregnancyType(userPregnancyType)
            } else {
                QuestionDiscoveryUiState.getCategoriesForPregnancyType(userPregnancyType).filter { questionCategory ->
                    // コントラセプションを非表示設定にした場合はコントラセプションのカテゴリを見せない。
                    questionCategory !is Question.Category.Contraception
                }
            }
            // E.g. a Pregnant user with contraception hidden gets 15 category tabs, then TopNew,
            // the stage tab and Recommend, 18 in all, or 17 when the stage is Invalid.
            val discoveryTabs = questionCategories.map { QuestionDiscoveryTab.Category(it) } + serviceDiscoveryTabs
            when {
                // copy keeps the current selection; otherwise a fresh state falls back to the
                // default tab id.
                discoveryTabs.isNotEmpty() && discoveryTabs.any { it.id == currentEventsState.currentDiscoveryTabId } -> {
                    currentEventsState.copy(
                        discoveryTabs = discoveryTabs,
                    )
                }
                else -> QuestionDiscoveryUiState(discoveryTabs)
            }
        }
    }
}

/*
 * Holds the discovery tab list and the selected tab id, and derives the selected tab and its
 * position from them. The companion supplies the category order that DiscoveryTabsCollector maps
 * into category tabs.
 */
package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

/**
 * The default id is set even when discoveryTabs is empty, so a default-built state has no current
 * tab until a list holding that id is given.
 */
data class QuestionDiscoveryUiState(
    val discoveryTabs: List<QuestionDiscoveryTab> = emptyList(),
    val currentDiscoveryTabId: Int = 10001,
) {
    /**
     * Computed once at construction, and copy builds a new instance, so these stay in step with
     * the fields; null when no tab has the id.
     */
    val currentDiscoveryTab: QuestionDiscoveryTab? = discoveryTabs.firstOrNull { it.id == currentDiscoveryTabId }
    /**
     * Gives -1 when no tab matches, e.g. in the empty default state.
     */
    val currentDiscoveryTabIndex: Int = discoveryTabs.indexOfFirst { it.id == currentDiscoveryTabId }

    companion object {
        /**
         * The 13 shared categories always come first; the pregnancy type only orders the last
         * three, e.g. Pregnant gives 16 entries ending Pregnancy, Child, Sterility, and any other
         * type puts Child first.
         */
        fun getCategoriesForPregnancyType(userPregnancyType: User.Pregnancy): List<Question.Category> {
            return listOf(
                Question.Category.Money,
                Question.Category.Sumai,
                Question.Category.Trip,
                Question.Category.Food,
                Question.Category.Family,
                Question.Category.Mental,
                Question.Category.Work,
                Question.Category.Fashion,
                Question.Category.Health,
                Question.Category.Facilities,
                Question.Category.Any,
                Question.Category.Report,
                Question.Category.Contraception,
            ) + when (userPregnancyType) {
                // Desirous puts Sterility first: Sterility, Pregnancy, Child.
                User.Pregnancy.Desirous -> listOf(
                    Question.Category.Sterility,
                    Question.Category.Pregnancy,
                    Question.Category.Child,
                )
                User.Pregnancy.Pregnant -> listOf(
                    Question.Category.Pregnancy,
                    Question.Category.Child,
                    Question.Category.Sterility,
                )
                else -> listOf(
                    Question.Category.Child,
                    Question.Category.Pregnancy,
                    Question.Category.Sterility,
                )
            }
        }
    }
}

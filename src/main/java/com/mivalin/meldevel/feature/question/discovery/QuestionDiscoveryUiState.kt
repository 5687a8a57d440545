package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

/**
 * If no tab has currentDiscoveryTabId, as with the empty default list, currentDiscoveryTab is null
 * and currentDiscoveryTabIndex is -1.
 */
data class QuestionDiscoveryUiState(
    val discoveryTabs: List<QuestionDiscoveryTab> = emptyList(),
    val currentDiscoveryTabId: Int = 10001,
) {
    /**
     * Body properties are recomputed by each copy(), since copy calls the constructor.
     */
    val currentDiscoveryTab: QuestionDiscoveryTab? = discoveryTabs.firstOrNull { it.id == currentDiscoveryTabId }
    val currentDiscoveryTabIndex: Int = discoveryTabs.indexOfFirst { it.id == currentDiscoveryTabId }

    companion object {
        /**
         * The 13 shared categories always come first; the pregnancy type only orders the last
         * three, e.g. PREGNANT gives 16 entries ending Pregnancy, Child, Sterility, and any other
         * type puts Child first.
         */
        fun getCategoriesForPregnancyType(userPregnancyType: User.Pregnancy): List<Question.Category> {
            return listOf(
                Question.Category.Money.DEFAULT,
                Question.Category.Sumai.DEFAULT,
                Question.Category.Trip.DEFAULT,
                Question.Category.Food.DEFAULT,
                Question.Category.Family.DEFAULT,
                Question.Category.Mental.DEFAULT,
                Question.Category.Work.DEFAULT,
                Question.Category.Fashion.DEFAULT,
                Question.Category.Health.DEFAULT,
                Question.Category.Facilities.DEFAULT,
                Question.Category.Any.DEFAULT,
                Question.Category.Report.DEFAULT,
                Question.Category.Contraception.DEFAULT,
            ) + when (userPregnancyType) {
                User.Pregnancy.WAITING_TO_CONCEIVE -> listOf(
                    Question.Category.Sterility.DEFAULT,
                    Question.Category.Pregnancy.DEFAULT,
                    Question.Category.Child.DEFAULT,
                )
                User.Pregnancy.PREGNANT -> listOf(
                    Question.Category.Pregnancy.DEFAULT,
                    Question.Category.Child.DEFAULT,
                    Question.Category.Sterility.DEFAULT,
                )
                else -> listOf(
                    Question.Category.Child.DEFAULT,
                    Question.Category.Pregnancy.DEFAULT,
                    Question.Category.Sterility.DEFAULT,
                )
            }
        }
    }
}

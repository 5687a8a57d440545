/*
 * Defines the question discovery screen's tabs as a sealed set, each exposing an integer id. Fixed
 * tabs use companion constants, and category tabs reuse their category's id value.
 */
package com.mivalin.meldevel.domain.entity

sealed interface QuestionDiscoveryTab {
    val id: Int

    data object TopNew : QuestionDiscoveryTab {
        override val id: Int = TOP_NEW_ID
    }

    data object Recommend : QuestionDiscoveryTab {
        override val id: Int = RECOMMEND_ID
    }

    data class ChildcareStage(val childcareStage: com.mivalin.meldevel.domain.model.user.ChildcareStage) :
        QuestionDiscoveryTab {
        /**
         * Every childcare stage maps to this one id, so the id alone cannot tell stages apart.
         */
        override val id: Int = CHILDCARE_STAGE_ID
    }

    data class Category(val category: com.mivalin.meldevel.domain.model.question.Question.Category) :
        QuestionDiscoveryTab {
        override val id: Int = category.id.value
    }

    companion object {
        const val TOP_NEW_ID = 10001
        const val CHILDCARE_STAGE_ID = 10002
        const val RECOMMEND_ID = 10003
    }
}

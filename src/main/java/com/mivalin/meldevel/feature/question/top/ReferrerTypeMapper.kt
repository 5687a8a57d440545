/*
 * Picks the referrer type for the active top tab.
 */
package com.mivalin.meldevel.feature.question.top

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

object ReferrerTypeMapper {

    fun map(currentTab: QuestionTopTab, discoveryTab: QuestionDiscoveryTab?): ReferrerType =
        when (currentTab) {
            QuestionTopTab.Unanswered -> ReferrerType.UnansweredFeed
            // discoveryTab is consulted only on the Discovery tab; with a null discovery tab the
            // result is Undefined. ChildcareStage and Category are matched by type, so any
            // instance of them maps here. For Category, the id is carried into CategoryFeed.
            QuestionTopTab.Discovery -> when (discoveryTab) {
                QuestionDiscoveryTab.TopNew -> ReferrerType.PickupFeed
                QuestionDiscoveryTab.Recommend -> ReferrerType.RecommendFeed
                is QuestionDiscoveryTab.ChildcareStage -> ReferrerType.ChildcareStageQuestions
                is QuestionDiscoveryTab.Category -> ReferrerType.CategoryFeed(discoveryTab.id)
                null -> ReferrerType.Undefined(name = "Undefined")
            }

            QuestionTopTab.Region -> ReferrerType.RegionFeed
            // Chat is reported as a category feed that uses the Chat category's id.
            QuestionTopTab.Chat -> ReferrerType.CategoryFeed(
                Question.Category.Chat.id.value
            )
        }
}

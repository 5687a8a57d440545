/*
 * Pairs a related popular question with its answer count.
 */
package com.mivalin.meldevel.feature.question

import app.network.resource.QuestionResource

data class RelatedPopularQuestionListItem(
    val question: QuestionResource,
    val answerCount: Int
)

/*
 * A question list entry that carries a sample concierge question and reports view type 2.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion

data class Question(
    override val id: Long,
    val question: SampleConciergeQuestion
) : QuestionListItem() {
    override val viewType: Int
        get() = 2
}

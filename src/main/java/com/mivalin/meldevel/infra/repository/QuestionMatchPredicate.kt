/*
 * A predicate that matches a VeltaZoItem to a question by comparing the item's id, converted with
 * toInt, to the question's id value.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.question.Question

internal class QuestionMatchPredicate(
    private val question: Question?,
    private val kind: Int,
) : (VeltaZoItem) -> Boolean {
    override fun invoke(item: VeltaZoItem): Boolean {
        return when (kind) {
            // When the question is null, the right side is null and the Int on the left never
            // equals it, so no item matches.
            0 -> item.itemId.toInt() == question?.id?.value
            1 -> item.itemId.toInt() == question?.id?.value
            else -> item.itemId.toInt() == question?.id?.value
        }
    }
}

package com.mivalin.meldevel.infra.repository

import app.content.VeltaZoItem
import com.mivalin.meldevel.domain.model.question.Question

internal class QuestionMatchPredicate(
    private val question: Question?,
    private val kind: Int,
) : (VeltaZoItem) -> Boolean {
    override fun invoke(item: VeltaZoItem): Boolean {
        return when (kind) {
            // A null question never matches, since an Int is compared with null.
            0 -> item.id.toInt() == question?.id?.value
            1 -> item.id.toInt() == question?.id?.value
            else -> item.id.toInt() == question?.id?.value
        }
    }
}

/*
 * Lets the list differ match rows by question id, and treats a row as unchanged only when the
 * whole response is equal.
 */
package com.mivalin.meldevel.feature.question

import androidx.recyclerview.widget.DiffUtil
import api.question.QuestionContentApiResponse

internal class QuestionDiffCallback : DiffUtil.ItemCallback<QuestionContentApiResponse>() {
    override fun areItemsTheSame(
        oldItem: QuestionContentApiResponse,
        newItem: QuestionContentApiResponse
    ): Boolean {
        return oldItem.question.id == newItem.question.id
    }

    override fun areContentsTheSame(
        oldItem: QuestionContentApiResponse,
        newItem: QuestionContentApiResponse
    ): Boolean {
        // The same id with unequal responses rebinds that row in place.
        return oldItem == newItem
    }
}

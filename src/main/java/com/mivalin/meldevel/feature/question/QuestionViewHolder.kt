package com.mivalin.meldevel.feature.question

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAlvoNoView

class QuestionViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(QuestionShowAlvoNoView(parent.context)) {
    /**
     * This cast always works, because the constructor passes a new QuestionShowAlvoNoView
     * as itemView.
     */
    val composeView: QuestionShowAlvoNoView = itemView as QuestionShowAlvoNoView
}

/*
 * Holds a QuestionShowAnswerComposeView as a RecyclerView row; the second constructor builds that
 * view from the parent's context.
 */
package com.mivalin.meldevel.feature.question

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerComposeView

internal class AlvoNoViewHolder(
    val composeView: QuestionShowAnswerComposeView
) : RecyclerView.ViewHolder(composeView) {

    constructor(parent: ViewGroup) : this(QuestionShowAnswerComposeView(parent.context))
}

/*
 * A vertical LinearLayoutManager whose isAutoMeasureEnabled always returns true, letting
 * RecyclerView size itself from its children.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class QuestionShowLayoutManager26(
    context: Context,
): LinearLayoutManager(
    context,
) {

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}

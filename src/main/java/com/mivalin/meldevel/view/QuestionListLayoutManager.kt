/*
 * A LinearLayoutManager whose vertical scrolling can be turned off: while verticalScrollEnabled is
 * false, canScrollVertically returns false.
 */
package com.mivalin.meldevel.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class QuestionListLayoutManager(context: Context) : LinearLayoutManager(context) {
    var verticalScrollEnabled = true

    override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled && super.canScrollVertically()
    }
}

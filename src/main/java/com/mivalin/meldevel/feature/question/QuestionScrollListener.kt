package com.mivalin.meldevel.feature.question

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll callbacks are ignored while the list has no adapter or is already at the top.
 */
class QuestionScrollListener(private val fragment: QuestionFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val adapter = fragment.binding.questionShowList.adapter ?: return

        // 一番上にいるときは何もしない
        if (!fragment.binding.questionShowList.canScrollVertically(-1)) return

        // This runs on every scroll callback away from the top, so updateAdapterVisibility must
        // tolerate repeated calls.
        fragment.updateAdapterVisibility(adapter)
    }

}

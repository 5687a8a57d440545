/*
 * Runs on each global layout pass and hands the question list's current adapter to the fragment's
 * visibility update.
 */
package com.mivalin.meldevel.feature.question

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/** OnGlobalLayoutListener in QuestionFragment */
internal class AdapterAttachListener(
    private val fragment: QuestionFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val adapter: RecyclerView.Adapter<*>? = fragment.binding.questionShowList.adapter
        // No adapter set yet means no update.
        adapter?.let(fragment::updateAdapterVisibility)
    }
}

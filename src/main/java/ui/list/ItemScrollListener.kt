/*
 * A scroll listener for a BaseItemAdapter that, on each scroll, gathers the view holder of every
 * child currently attached to the RecyclerView; scroll-state changes are ignored.
 */
package ui.list

import androidx.recyclerview.widget.RecyclerView

class ItemScrollListener(val adapter: BaseItemAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleViewHolders = if (recyclerView.childCount > 0) {
            buildList {
                // Children are indexed 0 until childCount, and the cast throws if any child's
                // holder isn't an ItemViewHolder.
                repeat(recyclerView.childCount) { pos ->
                    add(recyclerView.getChildViewHolder(recyclerView.getChildAt(pos)) as ItemViewHolder)
                }
            }
        } else {
            emptyList()
        }

        visibleViewHolders
            .forEach { viewHolder ->
                // do nothing
            }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }
}

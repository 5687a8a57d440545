package binding

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem
import ui.list.BaseItemAdapter
import ui.list.ItemViewHolder

/**
 * Posted by [BaseItemAdapter.onBindViewHolder] on the bound holder's view, so it runs once the bind
 * and layout pass are done. It is the single-holder form of ItemScrollListener's pass over the
 * visible holders, which takes no action per holder in these lists; so this takes none either.
 */
class ItemBindRunnable(
    val adapter: BaseItemAdapter,
    val item: ListItem,
    val holder: ItemViewHolder,
) : Runnable {
    override fun run() {
    }
}

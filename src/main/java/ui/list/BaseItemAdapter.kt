/*
 * Base RecyclerView adapter for lists of ListItem, where subclasses only create view holders and
 * map view-type ints back to ItemViewType. getItemViewType turns each item's type into an int;
 * onCreateViewHolder converts it back with resolveItemType and passes it to newViewHolder.
 * onBindViewHolder binds the item to its ItemViewHolder, then posts an ItemBindRunnable for it.
 */
package ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ItemBindRunnable
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

abstract class BaseItemAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    init {
        // Stable ids come from getItemId, so each item's identity value must be unique within the
        // list.
        setHasStableIds(true)
        lazy { ItemScrollListener(this) }
    }

    override fun getItemId(position: Int): Long = currentList[position].getIdentity().value

    override fun getItemViewType(position: Int): Int = currentList[position].getType().value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newViewHolder(parent, resolveItemType(viewType))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val itemViewHolder = holder as ItemViewHolder

        itemViewHolder.bind(item)
        // View.post queues the runnable on the UI thread, so it runs after bind returns, not
        // during this call.
        itemViewHolder.itemView.post(ItemBindRunnable(this, item, itemViewHolder))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder as ItemViewHolder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder as ItemViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder as ItemViewHolder)
    }

    abstract fun newViewHolder(parent: ViewGroup, viewType: ItemViewType): ItemViewHolder

    abstract fun resolveItemType(value: Int): ItemViewType
}

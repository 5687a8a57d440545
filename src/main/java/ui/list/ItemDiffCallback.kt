/*
 * Tells DiffUtil two ListItems are the same entry when their identities are equal, and unchanged
 * when isSameItem holds.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.getIdentity() == newItem.getIdentity()
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.isSameItem(newItem)
    }
}

package ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

/**
 * View holder of BaseItemAdapter's lists: shows the [ListItem] it is bound to.
 */
abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ListItem)
}

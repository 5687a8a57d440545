/*
 * Shows a fixed list of tab categories in a RecyclerView. Each row is inflated from the category
 * layout and bound to its category's name, image and color label, and a tap on the row passes that
 * category to the adView callback.
 */
package com.mivalin.meldevel.feature.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.TabCategory

class CategoryAdapter(
    private val items: ArrayList<TabCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Click callback set by the owner; while it is null, taps on rows do nothing.
     */
    var adView: ((TabCategory) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CategoryViewHolder rows are bound; any other holder type is left untouched.
        when (holder) {
            is CategoryViewHolder -> {
                val category = items[position]
                holder.binding.run {
                    nameText.text = category.name
                    categoryImage.setImageDrawable(category.image)
                    colorLabel.setBackgroundColor(category.color)
                    // Flushes pending data binding now, so the row shows the new values before it
                    // is drawn.
                    executePendingBindings()
                    // The listener is replaced on each bind, so a recycled row reports the
                    // category it currently shows.
                    root.setOnClickListener { adView?.invoke(category) }
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_question_category, parent, false)
        )
    }
}

/*
 * RecyclerView adapter for a list of categories that highlights the current one and reports taps
 * to listener. A tap sets currentCategory and rebinds every row so that only one row is
 * highlighted. isEnabled is applied at bind time, so changing it only takes effect after a rebind.
 * A row is highlighted by comparing ids, so a different instance with the same id still counts as
 * selected.
 */
package com.mivalin.meldevel.feature.search

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.TabCategory

class TabCategoryAdapter(
    private val categories: List<TabCategory>,
    private var currentCategory: TabCategory?,
    var isEnabled: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called after the new selection has been stored and the rebind requested.
     */
    var listener: ((TabCategory) -> Unit)? = null

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return FilterBottomSheetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_search_filter_bottom_sheet,
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is FilterBottomSheetViewHolder) {
            val category = categories[position]
            val categoryTextView = holder.binding.bodyText
            val categoryIndicator = holder.binding.container
            // Same view as categoryTextView, so any styling here changes the category text.
            val allButton = holder.binding.bodyText
            // Setting the plain name on every bind drops spans left by an earlier bind of a
            // recycled holder.
            categoryTextView.text = category.name
            holder.binding.root.setOnClickListener {
                currentCategory = category
                // A full rebind is needed because the row that was highlighted before also has to
                // lose its styling.
                notifyDataSetChanged()
                listener?.invoke(category)
            }

            ViewCompat.setBackgroundTintList(holder.binding.colorView, ColorStateList.valueOf(category.color))

            if (currentCategory?.id == category.id) {
                allButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.md_primary,
                    ),
                )
                // Bold, text_normal size and md_primary spans cover the whole name, from index 0
                // to its length.
                val typefaceSpan = SpannableString(allButton.text)
                val context = holder.binding.root.context
                typefaceSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    allButton.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                typefaceSpan.setSpan(
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_normal)),
                    0,
                    allButton.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                typefaceSpan.setSpan(
                    ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.md_primary)),
                    0,
                    allButton.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                allButton.text = typefaceSpan
                // The indicator container is shown only on the selected row and set to GONE on all
                // others.
                categoryIndicator.visibility = View.VISIBLE
            } else {
                allButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.text_primary,
                    ),
                )
                categoryIndicator.visibility = View.GONE
            }

            // This runs after the selection styling, so its text colour replaces the one set
            // above. On the selected row, the ForegroundColorSpan still draws the text in
            // md_primary.
            if (isEnabled) {
                holder.binding.root.isEnabled = true
                allButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.text_primary,
                    ),
                )
            } else {
                // A disabled root does not respond to taps, so neither the selection nor the
                // listener changes.
                holder.binding.root.isEnabled = false
                allButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.text_secondary,
                    ),
                )
            }
        }
    }
}

/*
 * Spinner whose adapter carries an extra trailing hint entry. The hint is appended after the
 * items, hidden from the count, and drawn as a TextView hint when that last position is the one
 * displayed. performClick and getSelectedItemPosition work together so the parent spinner sees
 * position 0 while it handles a click.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import app.shared.core.AppStyleables
import com.mivalin.meldevel.R

class HintSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {

    /**
     * Read from the hintSpinner styleable at index 0, where 0 means no appearance was given.
     */
    private var hintAppearanceResId: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.hintSpinner)
        hintAppearanceResId = typedArray.getResourceId(0, 0)
        typedArray.recycle()
    }

    private var selectionEnabled = true

    fun setItemsWithHint(
        items: List<String?>,
        hint: String = context.getString(R.string.select),
        gravity: Int = Gravity.LEFT
    ) {
        // The hint goes last: items [A, B] become [A, B, hint], so the hint sits at index
        // items.size.
        val itemArray = items.toMutableList().apply {
            add(hint)
        }

        val spinnerAdapter = object : ArrayAdapter<String?>(
            context,
            R.layout.spinner_item_default,
            itemArray
        ) {
            override fun getCount(): Int {
                // Reporting one less than the array keeps the hint out of the dropdown. With [A,
                // B, hint] the count is 2, which equals the hint's index.
                return super.getCount() - 1
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = requireNotNull(super.getDropDownView(position, convertView, parent))
                view.findViewById<TextView>(android.R.id.text1).apply {
                    this.gravity = gravity
                    textSize = 22f
                    setTextColor(ContextCompat.getColor(this@HintSpinner.context, R.color.field_text))
                    setPadding(10, 5, 10, 5)
                    // Applied after the explicit size and color, so a given appearance overrides
                    // them.
                    hintAppearanceResId.takeIf { it != 0 }?.run {
                        setTextAppearance(this)
                    }
                }
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var view = super.getView(position, convertView, parent)
                // Only the hint slot is rewritten, with empty text and the hint string, so it
                // renders in hint styling.
                if (position == count) {
                    view.findViewById<TextView>(android.R.id.text1).apply {
                        this.gravity = gravity
                        text = ""
                        setTextColor(ContextCompat.getColor(this@HintSpinner.context, R.color.field_text))
                        setHint(getItem(count))
                    }
                }
                return view
            }
        }
        adapter = spinnerAdapter
    }

    override fun getSelectedItemPosition(): Int {
        // 選択をさせない場合は0を返す
        return if (!selectionEnabled) 0 else super.getSelectedItemPosition()
    }

    override fun performClick(): Boolean {
        // 親のperformClick中だけ選択位置を0として返す
        selectionEnabled = false
        // Any getSelectedItemPosition call made inside the parent's click handling gets 0. For
        // example, with the hint selected at index 2, the parent sees 0 rather than 2.
        val performClick = super.performClick()
        selectionEnabled = true
        return performClick
    }

    /**
     * Uses the default hint text and left gravity.
     */
    fun setAdapterFromResource(items: List<String>) {
        setItemsWithHint(items)
    }
}

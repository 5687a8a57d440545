/*
 * A spinner that appends a hint string after the given items and reads its hint resource id from
 * styled attributes. While performClick runs, it reports position 0 as the selection.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.HintSpinnerAdapter
import com.mivalin.meldevel.AttrIds
import com.mivalin.meldevel.R

class HintSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    internal val hintResId: Int

    private var selectionEnabled = true

    init {
        val attrId = context.obtainStyledAttributes(
            attrs,
            AttrIds.attrIds,
        )
        // Index 0 is the first id in AttrIds.attrIds; the result is 0 when that attribute is
        // absent.
        hintResId = attrId.getResourceId(0, 0)
        attrId.recycle()
    }

    fun setAdapterFromResource(items: List<String>) {
        setAdapterWithHint(items)
    }

    fun setAdapterWithHint(items: List<String>, hint: String = context.getString(R.string.select), gravity: Int = Gravity.LEFT) {
        val arrayItems = items.toMutableList()
        // The hint is added last, so items [A, B] give an adapter holding [A, B, hint], with the
        // hint at position 2.
        arrayItems.add(hint)
        adapter = HintSpinnerAdapter(
            list = ArrayList<Any>(arrayItems),
            gravity = gravity,
            hintSpinner = this,
            context = context
        )
    }

    override fun getSelectedItemPosition(): Int {
        return if (!selectionEnabled) {
            // performClick 中は先頭の位置を返す
            0
        } else {
            super.getSelectedItemPosition()
        }
    }

    /**
     * The override of the selected position lasts only while super.performClick runs, and the flag
     * is restored before returning.
     */
    override fun performClick(): Boolean {
        selectionEnabled = false
        val res = super.performClick()
        selectionEnabled = true
        return res
    }
}

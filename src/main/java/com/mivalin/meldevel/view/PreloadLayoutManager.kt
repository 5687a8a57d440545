/*
 * A LinearLayoutManager built without a context that lays out no extra space beyond the visible
 * area.
 */
package com.mivalin.meldevel.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreloadLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 0
    }
}
